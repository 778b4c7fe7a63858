/*
 * Encodes the ten Failure variants as a 4-byte tag. Seven of them add a detail value written by a
 * per-variant enum converter, and the other three carry no payload. computeSize, read and
 * writeValue each branch on the same variant-to-tag table, from 1 for UnsubscribeFailure to 10 for
 * ImportFailure. Each method must pick the same detail converter for a variant, or sizes and
 * decoded values would drift from what was written. The untyped interface methods cast to Failure
 * and forward to the typed ones.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof Failure.UnsubscribeFailure) {
            // The detail's size comes from the same converter writeValue uses for this variant; a
            // detail of 4 bytes gives 4 + 4 = 8.
            return ThirdOrdinalEnumConverter.INSTANCE.sizeOf(((Failure.UnsubscribeFailure) value).getDetail()) + 4;
        }
        if (value instanceof Failure.BookingFailure) {
            return FifthOrdinalEnumConverter.INSTANCE.sizeOf(((Failure.BookingFailure) value).getDetail()) + 4;
        }
        if (value instanceof Failure.DomainFailure) {
            return EnumConverter.INSTANCE.sizeOf(((Failure.DomainFailure) value).getDetail()) + 4;
        }
        if (value instanceof Failure.CustomDomainFailure) {
            return FfiConverterEnumI.INSTANCE.calculateSize(((Failure.CustomDomainFailure) value).getDetail()) + 4;
        }
        if (value instanceof Failure.TemplateGroupFailure) {
            return SecondOrdinalEnumConverter.INSTANCE.sizeOf(((Failure.TemplateGroupFailure) value).getDetail()) + 4;
        }
        if (value instanceof Failure.UsageTestFailure) {
            return FourthOrdinalEnumConverter.INSTANCE.sizeOf(((Failure.UsageTestFailure) value).getDetail()) + 4;
        }
        // The three empty variants carry only their tag, so they cost exactly 4 bytes.
        if (value instanceof Failure.FirstEmptyFailure) {
            return 4L;
        }
        if (value instanceof Failure.ThirdEmptyFailure) {
            return 4L;
        }
        if (value instanceof Failure.SecondEmptyFailure) {
            return 4L;
        }
        if (value instanceof Failure.ImportFailure) {
            return OrdinalEnumConverter.INSTANCE.calculateSize(((Failure.ImportFailure) value).getDetail()) + 4;
        }
        // A subtype outside the ten handled variants throws instead of getting a size.
        throw new NoWhenBranchMatchedException();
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
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag decides which converter reads the next bytes; the empty variants return their
        // shared INSTANCE objects and read nothing after the tag.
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
            // Tags 7, 8 and 9 pair with FirstEmptyFailure, ThirdEmptyFailure and
            // SecondEmptyFailure respectively, and writeValue uses the same pairing.
            case 7:
                return Failure.FirstEmptyFailure.INSTANCE;
            case 8:
                return Failure.ThirdEmptyFailure.INSTANCE;
            case 9:
                return Failure.SecondEmptyFailure.INSTANCE;
            case 10:
                return new Failure.ImportFailure(OrdinalEnumConverter.INSTANCE.read(buf));
            // Any tag outside 1 to 10 fails with an unchecked exception.
            default:
                throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }

    public void writeValue(Failure value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Each branch writes the tag before the detail, because read consumes the tag first and
        // then hands the buffer to the detail converter; writing BookingFailure puts 2 and then
        // the FifthOrdinalEnumConverter bytes.
        if (value instanceof Failure.UnsubscribeFailure) {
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
            SecondOrdinalEnumConverter.INSTANCE.writeEnum(((Failure.TemplateGroupFailure) value).getDetail(), buf);
        } else if (value instanceof Failure.UsageTestFailure) {
            buf.putInt(6);
            FourthOrdinalEnumConverter.INSTANCE.writeEnum(((Failure.UsageTestFailure) value).getDetail(), buf);
        } else if (value instanceof Failure.FirstEmptyFailure) {
            buf.putInt(7);
        } else if (value instanceof Failure.ThirdEmptyFailure) {
            buf.putInt(8);
        } else if (value instanceof Failure.SecondEmptyFailure) {
            buf.putInt(9);
        } else {
            // An unknown subtype throws NoWhenBranchMatchedException with nothing written.
            if (!(value instanceof Failure.ImportFailure)) {
                throw new NoWhenBranchMatchedException();
            }
            // ImportFailure takes the last tag, 10, and OrdinalEnumConverter writes its detail.
            buf.putInt(10);
            OrdinalEnumConverter.INSTANCE.writeValue(((Failure.ImportFailure) value).getDetail(), buf);
        }
    }
}
