/*
 * Encodes an SdkRecords.RecordPairB as two consecutive RecordPartConverter values, first then
 * second, with no prefix of its own, and decodes them back in the same order. calculateSize adds
 * the two part sizes. The Object-typed methods cast and forward to the typed ones, and lifting and
 * lowering defer to the Converter interface defaults.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class RecordPairConverterB implements Converter {
  public static final RecordPairConverterB INSTANCE = new RecordPairConverterB();

  private RecordPairConverterB() {
  }

  public long calculateSize(SdkRecords.RecordPairB value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // Only the two parts count, so parts of 10 and 6 bytes give 16.
    long total = RecordPartConverter.INSTANCE.calculateSize(value.getFirst()) + RecordPartConverter.INSTANCE
        .calculateSize(value.getSecond());
    return total;
  }

  @Override
  public SdkRecords.RecordPairB liftDefault(RustBuffer.ByValue value) {
    return (SdkRecords.RecordPairB) Converter.super.liftDefault(value);
  }

  @Override
  public SdkRecords.RecordPairB lift(RustBuffer.ByValue value) {
    return (SdkRecords.RecordPairB) Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(SdkRecords.RecordPairB value) {
    return Converter.super.lower(value);
  }

  @Override
  public SdkRecords.RecordPairB read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // Arguments are evaluated left to right, so the first part read from the buffer becomes first,
    // as writeValue expects.
    return new SdkRecords.RecordPairB(RecordPartConverter.INSTANCE.read(buf), RecordPartConverter.INSTANCE.read(buf));
  }

  public void writeValue(SdkRecords.RecordPairB value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    // Swapping these two calls would swap first and second when read decodes the pair.
    RecordPartConverter.INSTANCE.writeValue(value.getFirst(), buf);
    RecordPartConverter.INSTANCE.writeValue(value.getSecond(), buf);
  }

  @Override
  public long sizeOf(Object o) {
    return calculateSize((SdkRecords.RecordPairB) o);
  }

  @Override
  public RustBuffer.ByValue lower(Object o) {
    return lowerValue((SdkRecords.RecordPairB) o);
  }

  @Override
  public void write(Object o, ByteBuffer byteBuffer) {
    writeValue((SdkRecords.RecordPairB) o, byteBuffer);
  }
}
