/*
 * Encodes an SdkRecords.OrdinalEnum constant in a ByteBuffer as a 4-byte integer equal to its
 * ordinal plus one, and decodes it by indexing values(). Every constant therefore takes 4 bytes.
 * The Object-typed methods cast and forward to the typed ones.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class OrdinalEnumConverter implements Converter {
  public static final OrdinalEnumConverter INSTANCE = new OrdinalEnumConverter();

  private OrdinalEnumConverter() {
  }

  public long calculateSize(SdkRecords.OrdinalEnum value) {
    Intrinsics.checkNotNullParameter(value, "value");
    return 4;
  }

  @Override
  public SdkRecords.OrdinalEnum lift(RustBuffer.ByValue value) {
    return (SdkRecords.OrdinalEnum) Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(SdkRecords.OrdinalEnum value) {
    return Converter.super.lower(value);
  }

  @Override
  public SdkRecords.OrdinalEnum read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // Enum values are encoded as 1-based ordinals
    try {
      // For example, tag 3 selects values()[2]. Tag 0, a negative tag, or one past the last
      // constant makes the index fall outside the array, and that exception is wrapped in a
      // RuntimeException.
      return SdkRecords.OrdinalEnum.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      throw new RuntimeException("invalid enum value, something is very wrong!!", e);
    }
  }

  public void writeValue(SdkRecords.OrdinalEnum value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public long sizeOf(Object o) {
    return calculateSize((SdkRecords.OrdinalEnum) o);
  }

  @Override
  public RustBuffer.ByValue lower(Object o) {
    return lowerValue((SdkRecords.OrdinalEnum) o);
  }

  @Override
  public void write(Object o, ByteBuffer byteBuffer) {
    writeValue((SdkRecords.OrdinalEnum) o, byteBuffer);
  }
}
