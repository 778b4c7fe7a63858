/*
 * Encodes lists of SdkRecords.RecordPairItem into a ByteBuffer as a 4-byte element count followed
 * by each item as RecordPairItemConverter writes it, keeping list order, and decodes them back
 * into an ArrayList. calculateSize must equal the number of bytes writeValue writes. The
 * Object-typed sizeOf, lower and write cast and forward to the typed methods, while lift and
 * lowerValue defer to the Converter interface defaults.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecordPairListConverter implements Converter {
  public static final RecordPairListConverter INSTANCE = new RecordPairListConverter();

  private RecordPairListConverter() {
  }

  /**
   * An element that is not a RecordPairItem throws ClassCastException. For example, two items of
   * 20 bytes each give 4 + 40 = 44, and an empty list gives 4.
   */
  public long calculateSize(List value) {
    Intrinsics.checkNotNullParameter(value, "value");
    long sum = 0;
    for (Object element : value) {
      SdkRecords.RecordPairItem item = (SdkRecords.RecordPairItem) element;
      sum += RecordPairItemConverter.INSTANCE.calculateSize(item);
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
    // A negative count makes the ArrayList constructor throw IllegalArgumentException. Each of the
    // len iterations consumes one item from the buffer.
    final int len = buf.getInt();
    ArrayList res = new ArrayList(len);
    for (int i = 0; i < len; i++) {
      res.add(RecordPairItemConverter.INSTANCE.read(buf));
    }
    return res;
  }

  public void writeValue(List value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    buf.putInt(value.size());
    for (SdkRecords.RecordPairItem it : (Iterable<SdkRecords.RecordPairItem>) value) {
      RecordPairItemConverter.INSTANCE.writeValue(it, buf);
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
