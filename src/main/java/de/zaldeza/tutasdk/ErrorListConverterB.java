/*
 * Encodes lists of SdkRecords.ErrorListItem into a ByteBuffer as a 4-byte element count followed
 * by each item as ErrorListItemConverter writes it, and decodes them in the same order.
 * calculateSize predicts the byte length that writeValue produces. The Object-typed sizeOf, lower
 * and write cast and forward to the typed methods, while lift and lowerValue rely on the Converter
 * interface defaults.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorListConverterB implements Converter {
  public static final ErrorListConverterB INSTANCE = new ErrorListConverterB();

  private ErrorListConverterB() {
  }

  /**
   * Non-ErrorListItem elements throw ClassCastException. Items of 7 and 9 bytes give 4 + 16 = 20,
   * and an empty list costs only the 4-byte count.
   */
  public long calculateSize(List value) {
    Intrinsics.checkNotNullParameter(value, "value");
    long sum = 0;
    for (Object element : value) {
      SdkRecords.ErrorListItem item = (SdkRecords.ErrorListItem) element;
      sum += ErrorListItemConverter.INSTANCE.calculateSize(item);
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
    // A negative count makes the ArrayList constructor throw IllegalArgumentException. A count of
    // 0 yields an empty list without touching the rest of the buffer.
    final int len = buf.getInt();
    ArrayList res = new ArrayList(len);
    for (int i = 0; i < len; i++) {
      res.add(ErrorListItemConverter.INSTANCE.read(buf));
    }
    return res;
  }

  public void writeValue(List value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    buf.putInt(value.size());
    for (SdkRecords.ErrorListItem it : (Iterable<SdkRecords.ErrorListItem>) value) {
      ErrorListItemConverter.INSTANCE.writeValue(it, buf);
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
