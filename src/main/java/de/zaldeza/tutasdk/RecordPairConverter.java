/*
 * Encodes an SdkRecords.RecordPair as its first part followed by its second part, both written by
 * RecordPartConverter, with no tag or length prefix of its own. calculateSize sums the two part
 * sizes and read rebuilds the pair from two consecutive parts. The Object-typed methods cast and
 * forward to the typed ones, and lifting and lowering defer to the Converter interface defaults.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class RecordPairConverter implements Converter {
  public static final RecordPairConverter INSTANCE = new RecordPairConverter();

  private RecordPairConverter() {
  }

  public long calculateSize(SdkRecords.RecordPair value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // The pair adds no bytes of its own, so parts of 12 and 8 bytes give a total of 20.
    long total = RecordPartConverter.INSTANCE.calculateSize(value.getFirst()) + RecordPartConverter.INSTANCE
        .calculateSize(value.getSecond());
    return total;
  }

  @Override
  public SdkRecords.RecordPair liftDefault(RustBuffer.ByValue value) {
    return (SdkRecords.RecordPair) Converter.super.liftDefault(value);
  }

  @Override
  public SdkRecords.RecordPair lift(RustBuffer.ByValue value) {
    return (SdkRecords.RecordPair) Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(SdkRecords.RecordPair value) {
    return Converter.super.lower(value);
  }

  @Override
  public SdkRecords.RecordPair read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // Java evaluates constructor arguments left to right, so the first read fills the first part,
    // matching the order in which writeValue writes.
    return new SdkRecords.RecordPair(RecordPartConverter.INSTANCE.read(buf), RecordPartConverter.INSTANCE.read(buf));
  }

  public void writeValue(SdkRecords.RecordPair value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    RecordPartConverter.INSTANCE.writeValue(value.getFirst(), buf);
    RecordPartConverter.INSTANCE.writeValue(value.getSecond(), buf);
  }

  @Override
  public long sizeOf(Object o) {
    return calculateSize((SdkRecords.RecordPair) o);
  }

  @Override
  public RustBuffer.ByValue lower(Object o) {
    return lowerValue((SdkRecords.RecordPair) o);
  }

  @Override
  public void write(Object o, ByteBuffer byteBuffer) {
    writeValue((SdkRecords.RecordPair) o, byteBuffer);
  }
}
