/*
 * Adds null support to SdkRecords.FirstEnum by prefixing a flag byte, 0 for null and 1 for
 * present, before the enum as FirstOrdinalEnumConverter writes it. For a present value the size is
 * FirstOrdinalEnumConverter's size plus 1 for the flag.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalValueConverter implements Converter {
  public static final OptionalValueConverter INSTANCE = new OptionalValueConverter();

  private OptionalValueConverter() {}

  public long sizeOf(SdkRecords.FirstEnum value) {
    return value == null ? 1 : (FirstOrdinalEnumConverter.INSTANCE.sizeOf(value) + 1);
  }

  @Override
  public SdkRecords.FirstEnum lift(RustBuffer.ByValue value) {
    return (SdkRecords.FirstEnum)Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(SdkRecords.FirstEnum value) {
    return Converter.super.lowerIntoRustBuffer(value);
  }

  @Override
  public SdkRecords.FirstEnum read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // Reads one flag byte; 0 yields null and leaves the buffer just past the flag, while anything
    // else reads the enum.
    return ((int)(buf.get()) == 0) ? null : FirstOrdinalEnumConverter.INSTANCE.read(buf);
  }

  public void writeValue(SdkRecords.FirstEnum value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // The flag must be written before the enum so that read sees it first.
    if (value == null) {
      buf.put((byte)0);
    } else {
      buf.put((byte)1);
      FirstOrdinalEnumConverter.INSTANCE.writeEnum(value, buf);
    }
  }

  @Override
  public long lowerSize(Object value) {
    return this.sizeOf((SdkRecords.FirstEnum)value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    writeValue((SdkRecords.FirstEnum)value, buf);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerValue((SdkRecords.FirstEnum)value);
  }
}
