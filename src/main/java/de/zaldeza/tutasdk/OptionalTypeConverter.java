/*
 * Serializes a nullable Failure as a flag byte, with 0 meaning null; when the flag is 1, the value
 * follows as TaggedValueConverter encodes it. The size follows the same shape: 1 for null,
 * otherwise 1 plus TaggedValueConverter.computeSize, so a null value costs one byte.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalTypeConverter implements Converter {
  public static final OptionalTypeConverter INSTANCE = new OptionalTypeConverter();

  private OptionalTypeConverter() {}

  public long sizeOf(Failure value) {
    return value == null ? 1 : (TaggedValueConverter.INSTANCE.computeSize(value) + 1);
  }

  @Override
  public Failure lift(RustBuffer.ByValue value) {
    return (Failure)Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(Failure value) {
    return Converter.super.lowerIntoRustBuffer(value);
  }

  @Override
  public Failure read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // A flag byte of 0 returns null without touching further bytes; any other flag delegates to
    // TaggedValueConverter.read.
    return ((int)(buf.get()) == 0) ? null : TaggedValueConverter.INSTANCE.read(buf);
  }

  public void writeValue(Failure value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    if (value == null) {
      buf.put((byte)0);
    } else {
      buf.put((byte)1);
      TaggedValueConverter.INSTANCE.writeValue(value, buf);
    }
  }

  @Override
  public long lowerSize(Object value) {
    return this.sizeOf((Failure)value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    writeValue((Failure)value, buf);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerValue((Failure)value);
  }
}
