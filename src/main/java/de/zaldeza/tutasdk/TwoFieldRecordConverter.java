/*
 * Serializes SdkRecords.TwoFieldRecord as two values of the same kind, both encoded with
 * RecordPartConverter and laid out first then second with no header. The liftDefault and lift
 * overrides only narrow the return type of the inherited defaults, and the Object-typed overrides
 * cast and forward to the typed methods.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class TwoFieldRecordConverter implements Converter {
  public static final TwoFieldRecordConverter INSTANCE = new TwoFieldRecordConverter();

  private TwoFieldRecordConverter() {}

  public long sizeOf(SdkRecords.TwoFieldRecord value) {
    Intrinsics.checkNotNullParameter(value, "value");
    RecordPartConverter converter = RecordPartConverter.INSTANCE;
    // The size is the sum of the two parts and must equal what writeValue emits.
    return converter.sizeOf(value.getFirst()) + converter.sizeOf(value.getSecond());
  }

  @Override
  public SdkRecords.TwoFieldRecord liftDefault(RustBuffer.ByValue value) {
    return (SdkRecords.TwoFieldRecord)Converter.super.liftDefault(value);
  }

  @Override
  public SdkRecords.TwoFieldRecord lift(RustBuffer.ByValue value) {
    return (SdkRecords.TwoFieldRecord)Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(SdkRecords.TwoFieldRecord value) {
    return Converter.super.lowerIntoRustBuffer(value);
  }

  @Override
  public SdkRecords.TwoFieldRecord read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    RecordPartConverter converter = RecordPartConverter.INSTANCE;
    // Left-to-right argument evaluation makes the first read fill the first field; swapping the
    // reads would swap the fields.
    return new SdkRecords.TwoFieldRecord(converter.read(buf), converter.read(buf));
  }

  public void writeValue(SdkRecords.TwoFieldRecord value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    RecordPartConverter converter = RecordPartConverter.INSTANCE;
    // Written in the order read expects: first, then second.
    converter.write(value.getFirst(), buf);
    converter.write(value.getSecond(), buf);
  }

  @Override
  public long lowerSize(Object value) {
    return this.sizeOf((SdkRecords.TwoFieldRecord)value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    writeValue((SdkRecords.TwoFieldRecord)value, buf);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerValue((SdkRecords.TwoFieldRecord)value);
  }
}
