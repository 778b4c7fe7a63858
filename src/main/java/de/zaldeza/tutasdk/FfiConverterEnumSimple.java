/*
 * Maps SimpleEnum constants to and from a 4-byte tag equal to the constant's ordinal plus one,
 * through one shared INSTANCE. The Object-typed interface methods cast and forward to the typed
 * helpers. The lift and lower paths defer to the FfiConverter defaults.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;
import sdkrecords.SimpleEnum;

public final class FfiConverterEnumSimple implements FfiConverter {

    public static final FfiConverterEnumSimple INSTANCE = new FfiConverterEnumSimple();

    private FfiConverterEnumSimple() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((SimpleEnum) obj);
    }

    public long computeSize(SimpleEnum value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size is fixed whatever the constant, because writeEnum only ever writes the 4-byte
        // tag.
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lower2((SimpleEnum) obj);
    }

    @Override
    public SimpleEnum read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            SimpleEnum[] values = SimpleEnum.values();
            // tags on the wire are 1-based
            int ordinal = buf.getInt() - 1;
            // Example: tag 1 gives index 0, the first constant. Tag 0 gives index -1, and a tag
            // past the last constant overruns values. Both throw ArrayIndexOutOfBoundsException,
            // which the catch wraps in a RuntimeException.
            SimpleEnum simpleEnum = values[ordinal];
            return simpleEnum;
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeEnum((SimpleEnum) obj, byteBuffer);
    }

    @Override
    public SimpleEnum liftDefault(RustBuffer.ByValue rbuf) {
        return (SimpleEnum) FfiConverter.super.liftDefault(rbuf);
    }

    @Override
    public SimpleEnum liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return (SimpleEnum) FfiConverter.super.liftFromRustBuffer(rbuf);
    }

    public RustBuffer.ByValue lowerEnum(SimpleEnum value) {
        return FfiConverter.super.lower(value);
    }

    public RustBuffer.ByValue lower2(SimpleEnum value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    public void writeEnum(SimpleEnum value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Ordinal 0 goes out as 1, mirroring the minus one in read.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lowerEnum((SimpleEnum) obj);
    }
}
