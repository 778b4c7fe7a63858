/*
 * Converts SdkException2 values, a three-way error type, using a 4-byte tag of 1, 2 or 3 for
 * DetailException, TextException and ReasonException. On reading, the tag picks the subclass, and
 * a string read right after it becomes that exception's argument. Size and write handle only the
 * tag, and the Object-typed overrides cast and forward to the typed methods.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorEnumConverter implements Converter {
  public static final ErrorEnumConverter INSTANCE = new ErrorEnumConverter();

  private ErrorEnumConverter() {}

  /**
   * Returns 4 bytes, the size of the int tag, whatever the variant.
   */
  public long sizeOf(SdkException2 value) {
    Intrinsics.checkNotNullParameter(value, "value");
    return 4;
  }

  @Override
  public SdkException2 liftDefault(RustBuffer.ByValue value) {
    return (SdkException2)Converter.super.liftDefault(value);
  }

  @Override
  public SdkException2 lift(RustBuffer.ByValue value) {
    return (SdkException2)Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(SdkException2 error) {
    return Converter.super.lowerIntoRustBuffer(error);
  }

  @Override
  public SdkException2 read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // The tag must be read first, because the string that follows belongs to the chosen variant;
    // any tag outside 1 to 3 throws.
    switch (buf.getInt()) {
      case 1:
        return new SdkException2.DetailException(StringConverter.INSTANCE.read(buf));
      case 2:
        return new SdkException2.TextException(StringConverter.INSTANCE.read(buf));
      case 3:
        return new SdkException2.ReasonException(StringConverter.INSTANCE.read(buf));
      default:
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

  }

  // Only the variant tag is written; the message is not serialized.
  public void writeValue(SdkException2 value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    if (value instanceof SdkException2.DetailException) {
      buf.putInt(1);
    } else if (value instanceof SdkException2.TextException) {
      buf.putInt(2);
    } else {
      // An SdkException2 subclass other than the three handled ones throws
      // NoWhenBranchMatchedException rather than writing a tag.
      if (!(value instanceof SdkException2.ReasonException)) {
        throw new NoWhenBranchMatchedException();
      }
      buf.putInt(3);
    }
  }

  @Override
  public long lowerSize(Object value) {
    return this.sizeOf((SdkException2)value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    writeValue((SdkException2)value, buf);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerValue((SdkException2)value);
  }
}
