/*
 * Encodes an optional OptionalRecordZ for the foreign-function buffer as a flag byte, 0 for null
 * and 1 for present, with FfiConverterPair's encoding after it when present. The untyped interface
 * methods cast to OptionalRecordZ and forward to the typed ones; lift and lowerToBuffer use the
 * FfiConverterRustBuffer defaults.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterOptionalPairRecord implements FfiConverterRustBuffer, FfiConverter {
    public static final FfiConverterOptionalPairRecord INSTANCE = new FfiConverterOptionalPairRecord();

    private FfiConverterOptionalPairRecord() {
    }

    @Override
    public long allocationSize(Object value) {
        return calculateSize((OptionalRecordZ) value);
    }

    @Override
    public RustBuffer.ByValue lowerBuffer(Object value) {
        return lowerToBuffer((OptionalRecordZ) value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        writeTo((OptionalRecordZ) value, buf);
    }

    /**
     * One byte for the flag, plus FfiConverterPair's size only when there is a value; for example,
     * null gives 1.
     */
    public long calculateSize(OptionalRecordZ value) {
        if (value == null) {
            return 1;
        } else {
            return 1 + FfiConverterPair.INSTANCE.computeSize(value);
        }
    }

    @Override
    public OptionalRecordZ lift(RustBuffer.ByValue buf) {
        return (OptionalRecordZ) FfiConverterRustBuffer.super.lift(buf);
    }

    public RustBuffer.ByValue lowerToBuffer(OptionalRecordZ value) {
        return FfiConverterRustBuffer.super.lowerBuffer(value);
    }

    @Override
    public OptionalRecordZ read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // a leading zero byte marks a missing value
        if (buf.get() == (byte) (0)) {
            return null;
        }
        return FfiConverterPair.INSTANCE.read(buf);
    }

    /**
     * Null writes the single byte 0 and stops; otherwise 1 is written, then the pair bytes.
     */
    public void writeTo(OptionalRecordZ value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterPair.INSTANCE.writePair(value, buf);
    }
}
