/*
 * Maps the three ErrorVariant cases to 4-byte tags 1 to 3 in a ByteBuffer. calculateSize reports a
 * fixed 4 bytes and writeValue emits the tag. read takes the tag and then reads a message string
 * with StringConverter to build the matching variant. The Object-typed methods cast and forward to
 * these typed ones.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorEnumConverter2 implements Converter {
  public static final ErrorEnumConverter2 INSTANCE = new ErrorEnumConverter2();

  private ErrorEnumConverter2() {
  }

  /**
   * The size does not depend on which variant is passed, so every value counts as one 4-byte tag.
   */
  public long calculateSize(ErrorVariant value) {
    Intrinsics.checkNotNullParameter(value, "value");
    return 4;
  }

  @Override
  public ErrorVariant liftDefault(RustBuffer.ByValue value) {
    return (ErrorVariant) Converter.super.liftDefault(value);
  }

  @Override
  public ErrorVariant lift(RustBuffer.ByValue value) {
    return (ErrorVariant) Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(ErrorVariant value) {
    return Converter.super.lower(value);
  }

  @Override
  public ErrorVariant read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // Tag 1 builds FirstError, 2 builds SecondError and 3 builds ThirdError. Any other tag throws
    // a RuntimeException.
    switch (buf.getInt()) {
      case 1:
        return new ErrorVariant.FirstError(StringConverter.INSTANCE.read(buf));
      case 2:
        return new ErrorVariant.SecondError(StringConverter.INSTANCE.read(buf));
      case 3:
        return new ErrorVariant.ThirdError(StringConverter.INSTANCE.read(buf));
      default:
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }
  }

  public void writeValue(ErrorVariant value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    // Only the variant tag is written, not the message
    if (value instanceof ErrorVariant.FirstError) {
      buf.putInt(1);
    } else if (value instanceof ErrorVariant.SecondError) {
      buf.putInt(2);
    } else if (value instanceof ErrorVariant.ThirdError) {
      buf.putInt(3);
    } else {
      // Only a subtype other than the three checked reaches this branch, and it throws
      // NoWhenBranchMatchedException before anything is put into the buffer.
      throw new NoWhenBranchMatchedException();
    }
    Unit unit = Unit.INSTANCE;
  }

  @Override
  public long sizeOf(Object o) {
    return calculateSize((ErrorVariant) o);
  }

  @Override
  public RustBuffer.ByValue lower(Object o) {
    return lowerValue((ErrorVariant) o);
  }

  @Override
  public void write(Object o, ByteBuffer byteBuffer) {
    writeValue((ErrorVariant) o, byteBuffer);
  }
}
