/*
 * Serializes SdkRecords.PairRecord as an enum encoded by PairEnumConverter followed directly by a
 * list encoded by ValueListConverter, with no header. Reading and writing follow that order, and
 * the size is the two parts summed.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class PairRecordConverter implements Converter {
  public static final PairRecordConverter INSTANCE = new PairRecordConverter();

  private PairRecordConverter() {}

  public long sizeOf(SdkRecords.PairRecord value) {
    Intrinsics.checkNotNullParameter(value, "value");
    return PairEnumConverter.INSTANCE.sizeOf(value.getFirst()) + ValueListConverter.INSTANCE.computeSize(value.getSecond());
  }

  @Override
  public SdkRecords.PairRecord lift(RustBuffer.ByValue value) {
    return (SdkRecords.PairRecord)Converter.super.lift(value);
  }

  /**
   * Calls the interface's lower, which forwards to lowerIntoRustBuffer; dynamic dispatch lands on
   * this class's override, so lower and lowerIntoRustBuffer give the same result.
   */
  public RustBuffer.ByValue lowerPlain(SdkRecords.PairRecord value) {
    return Converter.super.lower(value);
  }

  public RustBuffer.ByValue lowerValue(SdkRecords.PairRecord value) {
    return Converter.super.lowerIntoRustBuffer(value);
  }

  @Override
  public SdkRecords.PairRecord read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // Arguments are evaluated left to right, so the enum is consumed from the buffer before the
    // list.
    return new SdkRecords.PairRecord(PairEnumConverter.INSTANCE.read(buf), ValueListConverter.INSTANCE.read(buf));
  }

  public void writeValue(SdkRecords.PairRecord value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    PairEnumConverter.INSTANCE.writeEnum(value.getFirst(), buf);
    ValueListConverter.INSTANCE.writeList(value.getSecond(), buf);
  }

  @Override
  public long lowerSize(Object value) {
    return this.sizeOf((SdkRecords.PairRecord)value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerValue((SdkRecords.PairRecord)value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    writeValue((SdkRecords.PairRecord)value, buf);
  }

  /**
   * Overridden only to narrow the argument type before taking the lowerPlain path.
   */
  @Override
  public RustBuffer.ByValue lower(Object value) {
    return lowerPlain((SdkRecords.PairRecord)value);
  }
}
