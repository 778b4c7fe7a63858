package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;

/**
 * Converts each Failure variant to and from a buffer as a 4-byte tag followed by the variant's
 * detail, if it has one. The tag numbers 1 to 10 must agree across computeSize, read and
 * writeValue, or values come back as the wrong variant.
 */
public final class TaggedValueConverter implements FfiConverter {
    public static final TaggedValueConverter INSTANCE = new TaggedValueConverter();

    private TaggedValueConverter() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((Failure) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoBuffer((Failure) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeValue((Failure) obj, byteBuffer);
    }

    // every variant is prefixed with a 4-byte tag
    public long computeSize(Failure value) {
        A3.t_2.e(value, "value");
        // Each case adds the 4 tag bytes to the detail's own size. For example, a detail that
        // takes 4 bytes gives 8 in total.
        if (value instanceof Failure.UnsubscribeFailure) {
            return k3.H_2.f(ThirdOrdinalEnumConverter.INSTANCE.computeSize(((Failure.UnsubscribeFailure) value).getDetail()) + 4);
        }
        if (value instanceof Failure.BookingFailure) {
            return k3.H_2.f(FifthOrdinalEnumConverter.INSTANCE.sizeOf(((Failure.BookingFailure) value).getDetail()) + 4);
        }
        if (value instanceof Failure.DomainFailure) {
            return k3.H_2.f(EnumConverter.INSTANCE.computeSize(((Failure.DomainFailure) value).getDetail()) + 4);
        }
        if (value instanceof Failure.CustomDomainFailure) {
            return k3.H_2.f(FfiConverterEnumI.INSTANCE.calculateSize(((Failure.CustomDomainFailure) value).getDetail()) + 4);
        }
        if (value instanceof Failure.TemplateGroupFailure) {
            return k3.H_2.f(SecondOrdinalEnumConverter.INSTANCE.computeSize(((Failure.TemplateGroupFailure) value).getDetail()) + 4);
        }
        if (value instanceof Failure.UsageTestFailure) {
            return k3.H_2.f(FourthOrdinalEnumConverter.INSTANCE.sizeOf(((Failure.UsageTestFailure) value).getDetail()) + 4);
        }
        // The three empty variants carry no detail, so only the tag counts.
        if (value instanceof Failure.EmptyFailureE) {
            return 4L;
        }
        if (value instanceof Failure.EmptyFailureG) {
            return 4L;
        }
        if (value instanceof Failure.EmptyFailureF) {
            return 4L;
        }
        if (value instanceof Failure.ImportFailure) {
            return k3.H_2.f(OrdinalEnumConverter.INSTANCE.computeSize(((Failure.ImportFailure) value).getDetail()) + 4);
        }
        // Any Failure subtype not listed above throws here instead of getting a size.
        throw new k3.t_2();
    }

    @Override
    public Failure liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (Failure) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public RustBuffer.ByValue lowerIntoBuffer(Failure value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public Failure read(ByteBuffer buf) {
        A3.t_2.e(buf, "buf");
        // The tag is consumed first, so each detail converter starts reading right after it.
        switch (buf.getInt()) {
            case 1:
                return new Failure.UnsubscribeFailure(ThirdOrdinalEnumConverter.INSTANCE.read(buf));
            case 2:
                return new Failure.BookingFailure(FifthOrdinalEnumConverter.INSTANCE.read(buf));
            case 3:
                return new Failure.DomainFailure(EnumConverter.INSTANCE.read(buf));
            case 4:
                return new Failure.CustomDomainFailure(FfiConverterEnumI.INSTANCE.read(buf));
            case 5:
                return new Failure.TemplateGroupFailure(SecondOrdinalEnumConverter.INSTANCE.read(buf));
            case 6:
                return new Failure.UsageTestFailure(FourthOrdinalEnumConverter.INSTANCE.read(buf));
            case 7:
                // Empty variants come back as their shared INSTANCE, not as new objects.
                return Failure.EmptyFailureE.INSTANCE;
            case 8:
                return Failure.EmptyFailureG.INSTANCE;
            case 9:
                return Failure.EmptyFailureF.INSTANCE;
            case 10:
                return new Failure.ImportFailure(OrdinalEnumConverter.INSTANCE.read(buf));
            // Tags outside 1 to 10 throw, and nothing after the tag is read.
            default:
                throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }

    public void writeValue(Failure value, ByteBuffer buf) {
        A3.t_2.e(value, "value");
        A3.t_2.e(buf, "buf");
        if (value instanceof Failure.UnsubscribeFailure) {
            // The tag must come before the detail because read uses the tag to pick the detail
            // converter.
            buf.putInt(1);
            ThirdOrdinalEnumConverter.INSTANCE.writeEnum(((Failure.UnsubscribeFailure) value).getDetail(), buf);
        } else if (value instanceof Failure.BookingFailure) {
            buf.putInt(2);
            FifthOrdinalEnumConverter.INSTANCE.writeEnum(((Failure.BookingFailure) value).getDetail(), buf);
        } else if (value instanceof Failure.DomainFailure) {
            buf.putInt(3);
            EnumConverter.INSTANCE.writeValue(((Failure.DomainFailure) value).getDetail(), buf);
        } else if (value instanceof Failure.CustomDomainFailure) {
            buf.putInt(4);
            FfiConverterEnumI.INSTANCE.writeCustomDomain(((Failure.CustomDomainFailure) value).getDetail(), buf);
        } else if (value instanceof Failure.TemplateGroupFailure) {
            buf.putInt(5);
            SecondOrdinalEnumConverter.INSTANCE.writeValue(((Failure.TemplateGroupFailure) value).getDetail(), buf);
        } else if (value instanceof Failure.UsageTestFailure) {
            buf.putInt(6);
            FourthOrdinalEnumConverter.INSTANCE.writeEnum(((Failure.UsageTestFailure) value).getDetail(), buf);
        } else if (value instanceof Failure.EmptyFailureE) {
            buf.putInt(7);
        } else if (value instanceof Failure.EmptyFailureG) {
            buf.putInt(8);
        } else if (value instanceof Failure.EmptyFailureF) {
            buf.putInt(9);
        } else {
            // Unlisted subtypes throw before any byte is written for them.
            if (!(value instanceof Failure.ImportFailure)) {
                throw new k3.t_2();
            }
            buf.putInt(10);
            OrdinalEnumConverter.INSTANCE.writeEnum(((Failure.ImportFailure) value).getDetail(), buf);
        }
        k3.N_2 unit = k3.N_2.a;
    }
}
