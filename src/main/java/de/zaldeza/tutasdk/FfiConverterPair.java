/*
 * Serializes an OptionalRecordZ as its first() string followed by its second() string, both
 * through StringConverter, with no tag or count of its own. computeSize, read and writePair must
 * keep that order.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;
import de.zaldeza.tutasdk.OptionalRecordZ;

public final class FfiConverterPair implements FfiConverter {

    public static final FfiConverterPair INSTANCE = new FfiConverterPair();

    private FfiConverterPair() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((OptionalRecordZ) obj);
    }

    public long computeSize(OptionalRecordZ value) {
        Intrinsics.checkNotNullParameter(value, "value");
        StringConverter stringConverter = StringConverter.INSTANCE;
        // The size is just the sum of the two string sizes that StringConverter reports, since
        // nothing else is written.
        return stringConverter.sizeOf(value.first()) + stringConverter.sizeOf(value.second());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lower2((OptionalRecordZ) obj);
    }

    @Override
    public OptionalRecordZ read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so the first string read becomes the
        // first component, which matches the write order.
        return new OptionalRecordZ(StringConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf));
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writePair((OptionalRecordZ) obj, byteBuffer);
    }

    @Override
    public OptionalRecordZ liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return (OptionalRecordZ) FfiConverter.super.liftFromRustBuffer(rbuf);
    }

    public RustBuffer.ByValue lower2(OptionalRecordZ value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    public void writePair(OptionalRecordZ value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Swapping these two calls would swap the components on the next read.
        StringConverter.INSTANCE.writeString(value.first(), buf);
        StringConverter.INSTANCE.writeString(value.second(), buf);
    }
}
