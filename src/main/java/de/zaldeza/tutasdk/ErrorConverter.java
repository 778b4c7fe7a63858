/*
 * Encodes the four ErrorType variants into a ByteBuffer as a 4-byte tag from 1 to 4 followed by
 * that variant's payload, and decodes them back. InternalError, ValidationError and NetworkError
 * carry a message string handled by StringConverter, while SourceFailure carries a nested source
 * error handled by SdkErrorConverter. calculateSize, writeValue and read must agree on the same
 * tag numbers and payload order. The Object-typed entry points cast and forward to the typed
 * methods.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorConverter implements Converter {
  public static final ErrorConverter INSTANCE = new ErrorConverter();

  private ErrorConverter() {
  }

  /**
   * Each branch adds the 4-byte tag to the payload size. For example, a message whose
   * StringConverter size is 9 gives 13. A subtype outside the four checked here throws
   * NoWhenBranchMatchedException.
   */
  public long calculateSize(ErrorType value) {
    Intrinsics.checkNotNullParameter(value, "value");
    if (value instanceof ErrorType.InternalError) {
      return 4 + StringConverter.INSTANCE.calculateSize(((ErrorType.InternalError) value).getErrorMessage());
    }
    if (value instanceof ErrorType.ValidationError) {
      return 4 + StringConverter.INSTANCE.calculateSize(((ErrorType.ValidationError) value).getErrorMessage());
    }
    if (value instanceof ErrorType.NetworkError) {
      return 4 + StringConverter.INSTANCE.calculateSize(((ErrorType.NetworkError) value).getErrorMessage());
    }
    if (value instanceof ErrorType.SourceFailure) {
      return 4 + SdkErrorConverter.INSTANCE.sizeOf(((ErrorType.SourceFailure) value).getSource());
    }
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public ErrorType liftDefault(RustBuffer.ByValue value) {
    return (ErrorType) Converter.super.liftDefault(value);
  }

  @Override
  public ErrorType lift(RustBuffer.ByValue value) {
    return (ErrorType) Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(ErrorType value) {
    return Converter.super.lower(value);
  }

  @Override
  public ErrorType read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // The tag is read first and selects which converter consumes the rest of the value. Any tag
    // other than 1 to 4, including 0, throws a RuntimeException after the tag has already been
    // consumed.
    switch (buf.getInt()) {
      case 1:
        return new ErrorType.InternalError(StringConverter.INSTANCE.read(buf));
      case 2:
        return new ErrorType.ValidationError(StringConverter.INSTANCE.read(buf));
      case 3:
        return new ErrorType.NetworkError(StringConverter.INSTANCE.read(buf));
      case 4:
        return new ErrorType.SourceFailure(SdkErrorConverter.INSTANCE.read(buf));
      default:
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }
  }

  public void writeValue(ErrorType value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    // The tags written here must stay equal to the cases in read: 1 InternalError, 2
    // ValidationError, 3 NetworkError, 4 SourceFailure.
    if (value instanceof ErrorType.InternalError) {
      buf.putInt(1);
      StringConverter.INSTANCE.writeString(((ErrorType.InternalError) value).getErrorMessage(), buf);
    } else if (value instanceof ErrorType.ValidationError) {
      buf.putInt(2);
      StringConverter.INSTANCE.writeString(((ErrorType.ValidationError) value).getErrorMessage(), buf);
    } else if (value instanceof ErrorType.NetworkError) {
      buf.putInt(3);
      StringConverter.INSTANCE.writeString(((ErrorType.NetworkError) value).getErrorMessage(), buf);
    } else if (value instanceof ErrorType.SourceFailure) {
      buf.putInt(4);
      SdkErrorConverter.INSTANCE.writeError(((ErrorType.SourceFailure) value).getSource(), buf);
    } else {
      throw new NoWhenBranchMatchedException();
    }
    Unit unit = Unit.INSTANCE;
  }

  @Override
  public long sizeOf(Object o) {
    return calculateSize((ErrorType) o);
  }

  @Override
  public RustBuffer.ByValue lower(Object o) {
    return lowerValue((ErrorType) o);
  }

  @Override
  public void write(Object o, ByteBuffer byteBuffer) {
    writeValue((ErrorType) o, byteBuffer);
  }
}
