/*
 * Serializes OtherSourceDetails values, a closed set of 23 subclasses, as a 4-byte tag from 1 to
 * 23. Only the Eighth, Tenth and Twentieth cases follow the tag with one optional payload.
 * computeSize, writeVariant and read must agree case by case: computeSize gives the bytes
 * writeVariant will emit, and read takes the tag and then, for the same three tags, the payload
 * through the same converter that wrote it. The other cases are singletons with nothing beyond
 * their tag. A new case needs a branch in all three methods with the next free tag.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterEnumVariant implements FfiConverter {

    public static final FfiConverterEnumVariant INSTANCE = new FfiConverterEnumVariant();

    private FfiConverterEnumVariant() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((OtherSourceDetails) obj);
    }

    /**
     * The size is the 4-byte tag plus, only for the three payload-carrying cases, whatever the
     * matching optional converter reports for the wrapped value. Every other case returns exactly
     * 4.
     */
    public long computeSize(OtherSourceDetails value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof OtherSourceDetails.First) {
            return 4L;
        }
        if (value instanceof OtherSourceDetails.Second) {
            return 4L;
        }
        if (value instanceof OtherSourceDetails.Third) {
            return 4L;
        }
        if (value instanceof OtherSourceDetails.Fourth) {
            return 4L;
        }
        if (value instanceof OtherSourceDetails.Fifth) {
            return 4L;
        }
        if (value instanceof OtherSourceDetails.Sixth) {
            return 4L;
        }
        if (value instanceof OtherSourceDetails.Seventh) {
            return 4L;
        }
        if (value instanceof OtherSourceDetails.Eighth) {
            OptionalTypeConverter optionalTypeConverter = OptionalTypeConverter.INSTANCE;
            // Example: if OptionalTypeConverter.sizeOf reports 9 bytes for the wrapped value, the
            // result is 9 + 4 = 13, which matches putInt(8) plus writeValue in writeVariant.
            return optionalTypeConverter.sizeOf(((OtherSourceDetails.Eighth) value).getValue()) + 4L;
        } else if (value instanceof OtherSourceDetails.Ninth) {
            return 4L;
        } else {
            if (value instanceof OtherSourceDetails.Tenth) {
                OptionalHandleConverter optionalHandleConverter = OptionalHandleConverter.INSTANCE;
                // Tenth and Twentieth both size their payload with OptionalHandleConverter, the
                // same converter that writeVariant and read use for them.
                return optionalHandleConverter.sizeOf(((OtherSourceDetails.Tenth) value).getValue()) + 4L;
            } else if (value instanceof OtherSourceDetails.Eleventh) {
                return 4L;
            } else {
                // The nested negated checks fall through case by case, and each matching case from
                // Twelfth to TwentyThird ends up returning the bare 4-byte tag size.
                if (!(value instanceof OtherSourceDetails.Twelfth)) {
                    if (!(value instanceof OtherSourceDetails.Thirteenth)) {
                        if (!(value instanceof OtherSourceDetails.Fourteenth)) {
                            if (!(value instanceof OtherSourceDetails.Fifteenth)) {
                                if (!(value instanceof OtherSourceDetails.Sixteenth)) {
                                    if (!(value instanceof OtherSourceDetails.Seventeenth)) {
                                        if (!(value instanceof OtherSourceDetails.Eighteenth)) {
                                            if (!(value instanceof OtherSourceDetails.Nineteenth)) {
                                                if (value instanceof OtherSourceDetails.Twentieth) {
                                                    OptionalHandleConverter optionalHandleConverter2 = OptionalHandleConverter.INSTANCE;
                                                    return optionalHandleConverter2.sizeOf(((OtherSourceDetails.Twentieth) value).getValue()) + 4L;
                                                } else if (!(value instanceof OtherSourceDetails.TwentyFirst)) {
                                                    if (!(value instanceof OtherSourceDetails.TwentySecond)) {
                                                        if (!(value instanceof OtherSourceDetails.TwentyThird)) {
                                                            // Only a subclass that no branch names reaches this
                                                            // point, so computeSize fails rather than return a
                                                            // size.
                                                            throw new NoWhenBranchMatchedException();
                                                        }
                                                    }
                                                    return 4L;
                                                } else {
                                                    return 4L;
                                                }
                                            }
                                            return 4L;
                                        }
                                        return 4L;
                                    }
                                    return 4L;
                                }
                                return 4L;
                            }
                            return 4L;
                        }
                        return 4L;
                    }
                    return 4L;
                }
                return 4L;
            }
        }
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        // This Object-typed entry casts to OtherSourceDetails, so any other type fails with
        // ClassCastException before serialization starts.
        return lowerVariant((OtherSourceDetails) obj);
    }

    @Override
    public OtherSourceDetails read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag has to be read before any payload, because the payload bytes follow it directly
        // in the buffer.
        int index = buf.getInt();
        switch (index) {
            case 1:
                return OtherSourceDetails.First.INSTANCE;
            case 2:
                return OtherSourceDetails.Second.INSTANCE;
            case 3:
                return OtherSourceDetails.Third.INSTANCE;
            case 4:
                return OtherSourceDetails.Fourth.INSTANCE;
            case 5:
                return OtherSourceDetails.Fifth.INSTANCE;
            case 6:
                return OtherSourceDetails.Sixth.INSTANCE;
            case 7:
                return OtherSourceDetails.Seventh.INSTANCE;
            case 8:
                // For tag 8 the buffer position is now just past the tag, and
                // OptionalTypeConverter.read takes the payload bytes that writeVariant emitted
                // after putInt(8).
                return new OtherSourceDetails.Eighth(OptionalTypeConverter.INSTANCE.read(buf));
            case 9:
                return OtherSourceDetails.Ninth.INSTANCE;
            case 10:
                // The second constructor argument is passed as null here and for tag 20; only the
                // first argument comes from the buffer.
                return new OtherSourceDetails.Tenth(OptionalHandleConverter.INSTANCE.read(buf), null);
            case 11:
                return OtherSourceDetails.Eleventh.INSTANCE;
            case 12:
                return OtherSourceDetails.Twelfth.INSTANCE;
            case 13:
                return OtherSourceDetails.Thirteenth.INSTANCE;
            case 14:
                return OtherSourceDetails.Fourteenth.INSTANCE;
            case 15:
                return OtherSourceDetails.Fifteenth.INSTANCE;
            case 16:
                return OtherSourceDetails.Sixteenth.INSTANCE;
            case 17:
                return OtherSourceDetails.Seventeenth.INSTANCE;
            case 18:
                return OtherSourceDetails.Eighteenth.INSTANCE;
            case 19:
                return OtherSourceDetails.Nineteenth.INSTANCE;
            case 20:
                return new OtherSourceDetails.Twentieth(OptionalHandleConverter.INSTANCE.read(buf), null);
            case 21:
                return OtherSourceDetails.TwentyFirst.INSTANCE;
            case 22:
                return OtherSourceDetails.TwentySecond.INSTANCE;
            case 23:
                return OtherSourceDetails.TwentyThird.INSTANCE;
            default:
                // Tags of 0, negative tags and anything above 23 end here, and unlike the simple
                // enum converter no cause exception is attached.
                throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeVariant((OtherSourceDetails) obj, byteBuffer);
    }

    @Override
    public OtherSourceDetails liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return (OtherSourceDetails) FfiConverter.super.liftFromRustBuffer(rbuf);
    }

    /**
     * Calls the FfiConverter default through super, so the lowerIntoRustBuffer override above can
     * route here without calling itself again.
     */
    public RustBuffer.ByValue lowerVariant(OtherSourceDetails value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    /**
     * Writes the tag first and then, for tags 8, 10 and 20 only, the payload, which is the order
     * read expects. The tag numbers here must stay equal to the case labels in read.
     */
    public void writeVariant(OtherSourceDetails value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value instanceof OtherSourceDetails.First) {
            buf.putInt(1);
        } else if (value instanceof OtherSourceDetails.Second) {
            buf.putInt(2);
        } else if (value instanceof OtherSourceDetails.Third) {
            buf.putInt(3);
        } else if (value instanceof OtherSourceDetails.Fourth) {
            buf.putInt(4);
        } else if (value instanceof OtherSourceDetails.Fifth) {
            buf.putInt(5);
        } else if (value instanceof OtherSourceDetails.Sixth) {
            buf.putInt(6);
        } else if (value instanceof OtherSourceDetails.Seventh) {
            buf.putInt(7);
        } else if (value instanceof OtherSourceDetails.Eighth) {
            buf.putInt(8);
            // The payload goes right after its tag with no length prefix at this level, so read
            // depends on OptionalTypeConverter to know how many bytes to take.
            OptionalTypeConverter.INSTANCE.writeValue(((OtherSourceDetails.Eighth) value).getValue(), buf);
        } else if (value instanceof OtherSourceDetails.Ninth) {
            buf.putInt(9);
        } else if (value instanceof OtherSourceDetails.Tenth) {
            buf.putInt(10);
            OptionalHandleConverter.INSTANCE.writeValue(((OtherSourceDetails.Tenth) value).getValue(), buf);
        } else if (value instanceof OtherSourceDetails.Eleventh) {
            buf.putInt(11);
        } else if (value instanceof OtherSourceDetails.Twelfth) {
            buf.putInt(12);
        } else if (value instanceof OtherSourceDetails.Thirteenth) {
            buf.putInt(13);
        } else if (value instanceof OtherSourceDetails.Fourteenth) {
            buf.putInt(14);
        } else if (value instanceof OtherSourceDetails.Fifteenth) {
            buf.putInt(15);
        } else if (value instanceof OtherSourceDetails.Sixteenth) {
            buf.putInt(16);
        } else if (value instanceof OtherSourceDetails.Seventeenth) {
            buf.putInt(17);
        } else if (value instanceof OtherSourceDetails.Eighteenth) {
            buf.putInt(18);
        } else if (value instanceof OtherSourceDetails.Nineteenth) {
            buf.putInt(19);
        } else if (value instanceof OtherSourceDetails.Twentieth) {
            buf.putInt(20);
            OptionalHandleConverter.INSTANCE.writeValue(((OtherSourceDetails.Twentieth) value).getValue(), buf);
        } else if (value instanceof OtherSourceDetails.TwentyFirst) {
            buf.putInt(21);
        } else if (value instanceof OtherSourceDetails.TwentySecond) {
            buf.putInt(22);
        } else if (!(value instanceof OtherSourceDetails.TwentyThird)) {
            // A subclass not listed above throws before anything is written to the buffer.
            throw new NoWhenBranchMatchedException();
        } else {
            buf.putInt(23);
        }
        Unit unit = Unit.INSTANCE;
    }
}
