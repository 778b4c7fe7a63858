/*
 * Converts a TripleStringRecord to and from its foreign-function byte form: three strings, then an
 * instant, then a bytes part, with no flag or length prefix of its own. Size, write and read all
 * walk the five fields in that same order, each through its own converter, so the three methods
 * must change together.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTripleStringRecord implements FfiConverterRustBuffer, FfiConverter {
    public static final FfiConverterTripleStringRecord INSTANCE = new FfiConverterTripleStringRecord();

    private FfiConverterTripleStringRecord() {
    }

    @Override
    public long allocationSize(Object value) {
        return calculateSize((SdkRecords.TripleStringRecord) value);
    }

    @Override
    public RustBuffer.ByValue lowerBuffer(Object value) {
        return lowerToBuffer((SdkRecords.TripleStringRecord) value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        writeTo((SdkRecords.TripleStringRecord) value, buf);
    }

    /**
     * The size is the plain sum of the five field sizes; no extra bytes are added for the record
     * itself.
     */
    public long calculateSize(SdkRecords.TripleStringRecord value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return StringConverter.INSTANCE.sizeOf(value.getFirst()) + StringConverter.INSTANCE.sizeOf(value.getSecond()) + StringConverter.INSTANCE.sizeOf(value.getThird()) + FfiConverterInstantStruct.INSTANCE.calculateSize(value.getInstant()) + RecordPartConverter.INSTANCE.calculateSize(value.getBytes());
    }

    @Override
    public SdkRecords.TripleStringRecord lift(RustBuffer.ByValue buf) {
        return (SdkRecords.TripleStringRecord) FfiConverterRustBuffer.super.lift(buf);
    }

    /**
     * Both implemented interfaces reach lower; this override routes it through lowerValue to the
     * FfiConverter default.
     */
    @Override
    public RustBuffer.ByValue lower(Object value) {
        return lowerValue((SdkRecords.TripleStringRecord) value);
    }

    public RustBuffer.ByValue lowerValue(SdkRecords.TripleStringRecord record) {
        return FfiConverter.super.lower(record);
    }

    public RustBuffer.ByValue lowerToBuffer(SdkRecords.TripleStringRecord value) {
        return FfiConverterRustBuffer.super.lowerBuffer(value);
    }

    @Override
    public SdkRecords.TripleStringRecord read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so the three strings, the instant
        // and the bytes part are consumed in the same order writeTo produced them.
        return new SdkRecords.TripleStringRecord(StringConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), FfiConverterInstantStruct.INSTANCE.read(buf), RecordPartConverter.INSTANCE.read(buf));
    }

    /**
     * The field order here must match read and calculateSize; swapping two strings would make read
     * return them swapped without any error.
     */
    public void writeTo(SdkRecords.TripleStringRecord value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        StringConverter.INSTANCE.writeString(value.getFirst(), buf);
        StringConverter.INSTANCE.writeString(value.getSecond(), buf);
        StringConverter.INSTANCE.writeString(value.getThird(), buf);
        FfiConverterInstantStruct.INSTANCE.writeTo(value.getInstant(), buf);
        RecordPartConverter.INSTANCE.writeValue(value.getBytes(), buf);
    }
}
