/*
 * Serializes SdkRecords.SdkEnum values as a single 4-byte int tag equal to the constant's ordinal
 * plus one, through one shared stateless instance. The typed sizeOf, read and writeValue do the
 * work, while lowerSize, write and lowerIntoRustBuffer cast their Object argument and forward to
 * them.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class EnumConverter implements Converter {
  public static final EnumConverter INSTANCE = new EnumConverter();

  private EnumConverter() {}

  public long sizeOf(SdkRecords.SdkEnum value) {
    Intrinsics.checkNotNullParameter(value, "value");
    return 4;
  }

  @Override
  public SdkRecords.SdkEnum lift(RustBuffer.ByValue value) {
    return (SdkRecords.SdkEnum)Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(SdkRecords.SdkEnum enumValue) {
    return Converter.super.lowerIntoRustBuffer(enumValue);
  }

  @Override
  public SdkRecords.SdkEnum read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    try {
      // Tags start at 1, so a stored 1 maps to values()[0]; a 0 or a tag past the last constant
      // indexes out of range and is rethrown as a RuntimeException.
      return SdkRecords.SdkEnum.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      throw new RuntimeException("invalid enum value, something is very wrong!!", e);
    }

  }

  public void writeValue(SdkRecords.SdkEnum value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public long lowerSize(Object value) {
    return this.sizeOf((SdkRecords.SdkEnum)value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    writeValue((SdkRecords.SdkEnum)value, buf);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerValue((SdkRecords.SdkEnum)value);
  }
}
