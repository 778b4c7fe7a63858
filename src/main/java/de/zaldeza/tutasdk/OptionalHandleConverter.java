/*
 * Encodes a nullable unsigned long as a one-byte presence flag followed, when present, by the raw
 * value written through ULongConverter. Null takes exactly one byte; a present value takes one
 * byte plus ULongConverter's byte size.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ULong;

public final class OptionalHandleConverter implements Converter {
  public static final OptionalHandleConverter INSTANCE = new OptionalHandleConverter();

  private OptionalHandleConverter() {}

  public long sizeOf(ULong value) {
    return value == null ? 1 : (ULongConverter.INSTANCE.byteSize(Unsigned.unboxULong(value)) + 1);
  }

  @Override
  public ULong lift(RustBuffer.ByValue value) {
    return (ULong)Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(ULong value) {
    return Converter.super.lowerIntoRustBuffer(value);
  }

  @Override
  public ULong read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // Only a flag byte of 0 means absent; any other byte value is treated as present, and the
    // value is read after it.
    return ((int)(buf.get()) == 0) ? null : (ULong) Unsigned.boxULong(ULongConverter.INSTANCE.readRaw(buf));
  }

  public void writeValue(ULong value, ByteBuffer buf) {
    // The value itself may be null here, so only the buffer is null-checked.
    Intrinsics.checkNotNullParameter(buf, "buf");
    if (value == null) {
      buf.put((byte)0);
    } else {
      buf.put((byte)1);
      ULongConverter.INSTANCE.writeRaw(Unsigned.unboxULong(value), buf);
    }
  }

  @Override
  public long lowerSize(Object value) {
    return this.sizeOf((ULong)value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    writeValue((ULong)value, buf);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerValue((ULong)value);
  }
}
