/*
 * Converts a QuadRecord as four consecutive fields with no tags or padding: the first through
 * LongConverter2, the second through LongConverter, the third as a length-prefixed UTF-8 string
 * and the fourth through FourthFieldConverter. read, sizeOf and writeRecord walk the fields in
 * this same order, so a change to one must be made in all three.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;

import de.zaldeza.tutasdk.SdkRecords.QuadRecord;
import kotlin.jvm.internal.Intrinsics;

public final class QuadRecordConverter implements FfiConverter {
    public static final QuadRecordConverter INSTANCE = new QuadRecordConverter();

    private QuadRecordConverter() {
    }

    @Override
    public long allocationSize(Object obj) {
        return sizeOf((QuadRecord) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return toRustBuffer((QuadRecord) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeRecord((QuadRecord) obj, byteBuffer);
    }

    @Override
    public QuadRecord read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Arguments are evaluated left to right, so each nested read consumes its field in the
        // order writeRecord wrote it.
        return new QuadRecord(LongConverter2.INSTANCE.read(buf), LongConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), FourthFieldConverter.INSTANCE.read(buf));
    }

    public long sizeOf(QuadRecord value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The string part is StringConverter's worst case, so this can exceed the bytes actually
        // written; a third field of "ab" contributes 2 * 3 + 4 = 10.
        return LongConverter2.INSTANCE.sizeOfLong(value.getFirst()) + LongConverter.INSTANCE.sizeOfLong(value.getSecond()) + StringConverter.INSTANCE.sizeOf(value.getThird()) + FourthFieldConverter.INSTANCE.sizeOf(value.getFourth());
    }

    public RustBuffer.ByValue toRustBuffer(QuadRecord value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public QuadRecord liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (QuadRecord) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public void writeRecord(QuadRecord value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        LongConverter2.INSTANCE.writeLong(value.getFirst(), buf);
        LongConverter.INSTANCE.writeLong(value.getSecond(), buf);
        // Writes a four-byte byte count followed by the UTF-8 bytes.
        StringConverter.INSTANCE.writeString(value.getThird(), buf);
        FourthFieldConverter.INSTANCE.write(value.getFourth(), buf);
    }
}
