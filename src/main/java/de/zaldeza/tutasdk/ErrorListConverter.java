/*
 * Encodes lists of SdkRecords.ErrorItem into a ByteBuffer as a 4-byte element count followed by
 * each item as ErrorItemConverter writes it, keeping list order, and reads them back the same way.
 * calculateSize must match what writeValue writes. The Object-typed sizeOf, lower and write cast
 * and forward to the typed methods, and lift and lowerValue defer to the Converter interface
 * defaults.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorListConverter implements Converter {
  public static final ErrorListConverter INSTANCE = new ErrorListConverter();

  private ErrorListConverter() {
  }

  /**
   * An element that is not an ErrorItem throws ClassCastException. For example, three items of 5
   * bytes each give 4 + 15 = 19, and an empty list gives 4.
   */
  public long calculateSize(List value) {
    Intrinsics.checkNotNullParameter(value, "value");
    long sum = 0;
    for (Object element : value) {
      SdkRecords.ErrorItem item = (SdkRecords.ErrorItem) element;
      sum += ErrorItemConverter.INSTANCE.calculateSize(item);
    }
    // 4 bytes for the element count
    sum = 4 + sum;
    return sum;
  }

  @Override
  public List lift(de.zaldeza.tutasdk.RustBuffer.ByValue value) {
    return (List) Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(List value) {
    return Converter.super.lower(value);
  }

  @Override
  public List read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // A negative count makes new ArrayList(len) throw IllegalArgumentException. Otherwise exactly
    // len items are read in sequence.
    final int len = buf.getInt();
    ArrayList res = new ArrayList(len);
    for (int i = 0; i < len; i++) {
      res.add(ErrorItemConverter.INSTANCE.read(buf));
    }
    return res;
  }

  public void writeValue(List value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    buf.putInt(value.size());
    for (SdkRecords.ErrorItem it : (Iterable<SdkRecords.ErrorItem>) value) {
      ErrorItemConverter.INSTANCE.writeValue(it, buf);
    }
  }

  @Override
  public long sizeOf(Object o) {
    return calculateSize((List) o);
  }

  @Override
  public RustBuffer.ByValue lower(Object o) {
    return lowerValue((List) o);
  }

  @Override
  public void write(Object o, ByteBuffer byteBuffer) {
    writeValue((List) o, byteBuffer);
  }
}
