/*
 * Converts a QuadRecordB as four consecutive fields with no tags or padding: the first through
 * LongConverter2, the second and third both through LongConverter, and the fourth through
 * FourthFieldConverterB. read, sizeOf and writeRecord share this field order, which the byte
 * layout depends on, so they must change together.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;

import de.zaldeza.tutasdk.QuadRecordB;
import kotlin.jvm.internal.Intrinsics;

public final class QuadRecordConverterB implements FfiConverter {
    public static final QuadRecordConverterB INSTANCE = new QuadRecordConverterB();

    private QuadRecordConverterB() {
    }

    @Override
    public long allocationSize(Object obj) {
        return sizeOf((QuadRecordB) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return toRustBuffer((QuadRecordB) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeRecord((QuadRecordB) obj, byteBuffer);
    }

    @Override
    public QuadRecordB read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        LongConverter longConverter = LongConverter.INSTANCE;
        // Left-to-right argument evaluation makes the two LongConverter reads fill the second and
        // third fields in written order; swapping the arguments would swap the values.
        return new QuadRecordB(LongConverter2.INSTANCE.read(buf), longConverter.read(buf), longConverter.read(buf), FourthFieldConverterB.INSTANCE.read(buf));
    }

    public long sizeOf(QuadRecordB value) {
        Intrinsics.checkNotNullParameter(value, "value");
        LongConverter2 longConverter2 = LongConverter2.INSTANCE;
        long firstSize = longConverter2.sizeOfLong(value.getFirst());
        LongConverter longConverter = LongConverter.INSTANCE;
        // Plain sum of the four nested sizes, since nothing else is written.
        return firstSize + longConverter.sizeOfLong(value.getSecond()) + longConverter.sizeOfLong(value.getThird()) + FourthFieldConverterB.INSTANCE.sizeOf(value.getFourth());
    }

    public RustBuffer.ByValue toRustBuffer(QuadRecordB value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public QuadRecordB liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (QuadRecordB) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public void writeRecord(QuadRecordB value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        LongConverter2.INSTANCE.writeLong(value.getFirst(), buf);
        LongConverter longConverter = LongConverter.INSTANCE;
        // Second before third, as read expects.
        longConverter.writeLong(value.getSecond(), buf);
        longConverter.writeLong(value.getThird(), buf);
        FourthFieldConverterB.INSTANCE.write(value.getFourth(), buf);
    }
}
