/*
 * Encodes lists of SdkRecords.RecordItem into a ByteBuffer as a 4-byte element count followed by
 * each item, in list order, as RecordItemConverter writes it, and decodes them back into an
 * ArrayList. calculateSize predicts the byte length of writeValue's output. The Object-typed
 * sizeOf, lower and write cast and forward to the typed methods, while lift and lowerValue defer
 * to the Converter interface defaults.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecordListConverter implements Converter {
  public static final RecordListConverter INSTANCE = new RecordListConverter();

  private RecordListConverter() {
  }

  /**
   * A non-RecordItem element throws ClassCastException. For example, items of 3, 4 and 5 bytes
   * give 4 + 12 = 16, and an empty list gives 4.
   */
  public long calculateSize(List value) {
    Intrinsics.checkNotNullParameter(value, "value");
    long sum = 0;
    for (Object element : value) {
      SdkRecords.RecordItem item = (SdkRecords.RecordItem) element;
      sum += RecordItemConverter.INSTANCE.calculateSize(item);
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
    // A negative count makes new ArrayList(len) throw IllegalArgumentException. Otherwise len
    // items are read back to back.
    final int len = buf.getInt();
    ArrayList list = new ArrayList(len);
    for (int i = 0; i < len; i++) {
      list.add(RecordItemConverter.INSTANCE.read(buf));
    }
    return list;
  }

  public void writeValue(List value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    buf.putInt(value.size());
    for (SdkRecords.RecordItem it : (Iterable<SdkRecords.RecordItem>) value) {
      RecordItemConverter.INSTANCE.writeValue(it, buf);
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
