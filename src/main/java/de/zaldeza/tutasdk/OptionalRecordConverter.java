/*
 * Wraps a nullable SdkRecords.StringPair in a presence flag byte: 0 for null, or 1 followed by the
 * pair as StringPairConverter writes it. Its size is 1 for null, otherwise 1 plus
 * StringPairConverter.calculateSize.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalRecordConverter implements Converter {
  public static final OptionalRecordConverter INSTANCE = new OptionalRecordConverter();

  private OptionalRecordConverter() {}

  public long sizeOf(SdkRecords.StringPair value) {
    return value == null ? 1 : (StringPairConverter.INSTANCE.calculateSize(value) + 1);
  }

  @Override
  public SdkRecords.StringPair lift(RustBuffer.ByValue value) {
    return (SdkRecords.StringPair)Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(SdkRecords.StringPair value) {
    return Converter.super.lowerIntoRustBuffer(value);
  }

  @Override
  public SdkRecords.StringPair read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // Any nonzero flag byte counts as present, so the pair is read only after a flag other than 0.
    return ((int)(buf.get()) == 0) ? null : StringPairConverter.INSTANCE.read(buf);
  }

  public void writeValue(SdkRecords.StringPair value, ByteBuffer buf) {
    // Null is a valid value here, so unlike the record converters only the buffer is checked.
    Intrinsics.checkNotNullParameter(buf, "buf");
    if (value == null) {
      buf.put((byte)0);
    } else {
      buf.put((byte)1);
      StringPairConverter.INSTANCE.writeValue(value, buf);
    }
  }

  @Override
  public long lowerSize(Object value) {
    return this.sizeOf((SdkRecords.StringPair)value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    writeValue((SdkRecords.StringPair)value, buf);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerValue((SdkRecords.StringPair)value);
  }
}
