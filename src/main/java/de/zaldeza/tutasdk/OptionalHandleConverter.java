package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;

/**
 * Encodes a nullable k3.H_2 as a flag byte, followed by the raw value taken from m() only when it
 * is present.
 */
public final class OptionalHandleConverter implements Converter {
  public static final OptionalHandleConverter INSTANCE = new OptionalHandleConverter();

  private OptionalHandleConverter() {}

  public long sizeOf(k3.H_2 value) {
    // Null takes 1 byte. Otherwise the size is 1 plus ULongConverter's size for m().
    return value == null ? 1 : k3.H_2.f(ULongConverter.INSTANCE.byteSize(value.m()) + 1);
  }

  @Override
  public k3.H_2 lift(RustBuffer.ByValue value) {
    return (k3.H_2)Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(k3.H_2 value) {
    return Converter.super.lowerIntoRustBuffer(value);
  }

  @Override
  public k3.H_2 read(ByteBuffer buf) {
    A3.t_2.e(buf, "buf");
    // A flag of 0 gives null without reading further. Any other flag reads the raw value that
    // writeValue took from m().
    return ((int)(buf.get()) == 0) ? null : k3.H_2.a(ULongConverter.INSTANCE.readRaw(buf));
  }

  public void writeValue(k3.H_2 value, ByteBuffer buf) {
    A3.t_2.e(buf, "buf");
    if (value == null) {
      buf.put((byte)0);
    } else {
      buf.put((byte)1);
      ULongConverter.INSTANCE.writeRaw(value.m(), buf);
    }
  }

  @Override
  public long lowerSize(Object value) {
    return this.sizeOf((k3.H_2)value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    writeValue((k3.H_2)value, buf);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerValue((k3.H_2)value);
  }
}
