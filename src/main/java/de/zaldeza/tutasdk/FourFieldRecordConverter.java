/*
 * Serializes SdkRecords.FourFieldRecord as its four fields laid end to end with no header: a
 * long-typed first field, two strings, then a fourth field, each handled by its own converter.
 * sizeOf, read and writeValue must walk the fields in this same order, so that bytes written by
 * one side are read back into the right fields.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class FourFieldRecordConverter implements Converter {
  public static final FourFieldRecordConverter INSTANCE = new FourFieldRecordConverter();

  private FourFieldRecordConverter() {}

  public long sizeOf(SdkRecords.FourFieldRecord value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // The byte count is the plain sum of the four field sizes, since the record adds no prefix or
    // tag of its own.
    return LongConverter2.INSTANCE.sizeOf(value.getFirst()) + StringConverter.INSTANCE.sizeOf(value.getSecond()) + StringConverter.INSTANCE.sizeOf(value.getThird()) + FourthFieldConverter.INSTANCE.sizeOf(value.getFourth());
  }

  @Override
  public SdkRecords.FourFieldRecord lift(RustBuffer.ByValue value) {
    return (SdkRecords.FourFieldRecord)Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(SdkRecords.FourFieldRecord value) {
    return Converter.super.lowerIntoRustBuffer(value);
  }

  @Override
  public SdkRecords.FourFieldRecord read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // Java evaluates constructor arguments left to right, so the four reads consume the buffer in
    // field order.
    return new SdkRecords.FourFieldRecord(LongConverter2.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), FourthFieldConverter.INSTANCE.read(buf));
  }

  public void writeValue(SdkRecords.FourFieldRecord value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    LongConverter2.INSTANCE.write(value.getFirst(), buf);
    StringConverter.INSTANCE.writeString(value.getSecond(), buf);
    StringConverter.INSTANCE.writeString(value.getThird(), buf);
    FourthFieldConverter.INSTANCE.write(value.getFourth(), buf);
  }

  @Override
  public long lowerSize(Object value) {
    return this.sizeOf((SdkRecords.FourFieldRecord)value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    writeValue((SdkRecords.FourFieldRecord)value, buf);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerValue((SdkRecords.FourFieldRecord)value);
  }
}
