/*
 * Encodes lists of SdkRecords.EnumItem into a ByteBuffer as a 4-byte element count followed by
 * each item, in list order, as EnumItemConverter writes it, and decodes them back. calculateSize
 * predicts how many bytes writeValue will produce. The Object-typed sizeOf, lower and write cast
 * their argument and forward to the typed methods, while lift and lowerValue defer to the
 * Converter interface defaults.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EnumListConverter implements Converter {
  public static final EnumListConverter INSTANCE = new EnumListConverter();

  private EnumListConverter() {
  }

  /**
   * Any element that is not an EnumItem throws ClassCastException. Two items of 6 and 10 bytes
   * give 4 + 16 = 20, and an empty list gives 4.
   */
  public long calculateSize(List value) {
    Intrinsics.checkNotNullParameter(value, "value");
    long sum = 0;
    for (Object element : value) {
      SdkRecords.EnumItem item = (SdkRecords.EnumItem) element;
      sum += EnumItemConverter.INSTANCE.calculateSize(item);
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
    // A negative count makes the ArrayList constructor throw IllegalArgumentException before any
    // item is read.
    final int len = buf.getInt();
    ArrayList res = new ArrayList(len);
    for (int i = 0; i < len; i++) {
      res.add(EnumItemConverter.INSTANCE.read(buf));
    }
    return res;
  }

  public void writeValue(List value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    buf.putInt(value.size());
    for (SdkRecords.EnumItem it : (Iterable<SdkRecords.EnumItem>) value) {
      EnumItemConverter.INSTANCE.writeValue(it, buf);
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
