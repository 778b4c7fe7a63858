/*
 * Encodes lists of SdkRecords.StringPairItem into a ByteBuffer as a 4-byte element count followed
 * by each item as StringPairItemConverter writes it, keeping list order, and decodes them back
 * into an ArrayList. calculateSize predicts the byte length of writeValue's output. The
 * Object-typed sizeOf, lower and write cast and forward to the typed methods, while lift and
 * lowerValue defer to the Converter interface defaults.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StringPairListConverter implements Converter {
  public static final StringPairListConverter INSTANCE = new StringPairListConverter();

  private StringPairListConverter() {
  }

  /**
   * An element that is not a StringPairItem throws ClassCastException. For example, items of 11
   * and 13 bytes give 4 + 24 = 28, and an empty list gives 4.
   */
  public long calculateSize(List value) {
    Intrinsics.checkNotNullParameter(value, "value");
    long sum = 0;
    for (Object element : value) {
      SdkRecords.StringPairItem item = (SdkRecords.StringPairItem) element;
      sum += StringPairItemConverter.INSTANCE.calculateSize(item);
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
    // A negative count makes new ArrayList(len) throw IllegalArgumentException. A zero count
    // returns an empty list after consuming only the 4-byte count.
    final int len = buf.getInt();
    ArrayList res = new ArrayList(len);
    for (int i = 0; i < len; i++) {
      res.add(StringPairItemConverter.INSTANCE.read(buf));
    }
    return res;
  }

  public void writeValue(List value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    buf.putInt(value.size());
    for (SdkRecords.StringPairItem it : (Iterable<SdkRecords.StringPairItem>) value) {
      StringPairItemConverter.INSTANCE.writeValue(it, buf);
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
