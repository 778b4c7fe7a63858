/*
 * Serializes SdkRecords.ThreeFieldRecord as three fields back to back: a long-typed first field
 * via LongConverter2, an unsigned long via ULongConverter's raw read and write, and a third field
 * via FourthFieldConverter. sizeOf, read and writeValue all visit the fields in that order, and
 * the Object overrides cast and forward to them.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeFieldRecordConverter implements Converter {
  public static final ThreeFieldRecordConverter INSTANCE = new ThreeFieldRecordConverter();

  private ThreeFieldRecordConverter() {}

  public long sizeOf(SdkRecords.ThreeFieldRecord value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // No prefix is added, so the record's size is just the sum of the three field sizes.
    return LongConverter2.INSTANCE.sizeOf(value.getFirst()) + ULongConverter.INSTANCE.byteSize(value.getSecond()) + FourthFieldConverter.INSTANCE.sizeOf(value.getThird());
  }

  @Override
  public SdkRecords.ThreeFieldRecord lift(RustBuffer.ByValue value) {
    return (SdkRecords.ThreeFieldRecord)Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(SdkRecords.ThreeFieldRecord value) {
    return Converter.super.lowerIntoRustBuffer(value);
  }

  @Override
  public SdkRecords.ThreeFieldRecord read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // The reads happen left to right in field order; the trailing null is passed as the
    // constructor's fourth argument and consumes no bytes.
    return new SdkRecords.ThreeFieldRecord(LongConverter2.INSTANCE.read(buf), ULongConverter.INSTANCE.readRaw(buf), FourthFieldConverter.INSTANCE.read(buf), null);
  }

  public void writeValue(SdkRecords.ThreeFieldRecord value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    LongConverter2.INSTANCE.write(value.getFirst(), buf);
    ULongConverter.INSTANCE.writeRaw(value.getSecond(), buf);
    FourthFieldConverter.INSTANCE.write(value.getThird(), buf);
  }

  @Override
  public long lowerSize(Object value) {
    return this.sizeOf((SdkRecords.ThreeFieldRecord)value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    writeValue((SdkRecords.ThreeFieldRecord)value, buf);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerValue((SdkRecords.ThreeFieldRecord)value);
  }
}
