/*
 * Encodes an optional FourFieldRecord for the foreign-function buffer as one flag byte, 0 for null
 * and 1 for a value, followed by the bytes from FourFieldRecordConverter when a value is present.
 * The Object-typed interface methods cast and delegate to the typed methods, so an argument of
 * another type fails with ClassCastException.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterOptionalFourFieldRecord implements FfiConverterRustBuffer, FfiConverter {
    public static final FfiConverterOptionalFourFieldRecord INSTANCE = new FfiConverterOptionalFourFieldRecord();

    private FfiConverterOptionalFourFieldRecord() {
    }

    @Override
    public long allocationSize(Object value) {
        return calculateSize((SdkRecords.FourFieldRecord) value);
    }

    @Override
    public RustBuffer.ByValue lowerBuffer(Object value) {
        return lowerToBuffer((SdkRecords.FourFieldRecord) value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        writeTo((SdkRecords.FourFieldRecord) value, buf);
    }

    /**
     * Counts the flag byte plus the record's own size, so null needs exactly 1 byte and a record
     * needing n bytes gives n + 1.
     */
    public long calculateSize(SdkRecords.FourFieldRecord value) {
        if (value == null) {
            return 1;
        } else {
            return 1 + FourFieldRecordConverter.INSTANCE.sizeOf(value);
        }
    }

    @Override
    public SdkRecords.FourFieldRecord lift(RustBuffer.ByValue buf) {
        return (SdkRecords.FourFieldRecord) FfiConverterRustBuffer.super.lift(buf);
    }

    public RustBuffer.ByValue lowerToBuffer(SdkRecords.FourFieldRecord value) {
        return FfiConverterRustBuffer.super.lowerBuffer(value);
    }

    @Override
    public SdkRecords.FourFieldRecord read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // a leading zero byte marks a missing value
        if (buf.get() == (byte) (0)) {
            return null;
        }
        return FourFieldRecordConverter.INSTANCE.read(buf);
    }

    /**
     * Writes the flag and then the record, in the order read expects; the buffer needs
     * calculateSize(value) bytes left or put throws BufferOverflowException.
     */
    public void writeTo(SdkRecords.FourFieldRecord value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FourFieldRecordConverter.INSTANCE.writeValue(value, buf);
    }
}
