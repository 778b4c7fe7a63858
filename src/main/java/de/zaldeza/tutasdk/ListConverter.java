/*
 * Serializes a list of SdkRecords.QuadRecord as a 4-byte element count followed by each record in
 * list order, each encoded by QuadRecordConverter. The raw List is cast element by element to
 * QuadRecord, so a list holding other types fails with a ClassCastException when it is sized or
 * written.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.UCollectionsKt;

public final class ListConverter implements Converter {
  public static final ListConverter INSTANCE = new ListConverter();

  private ListConverter() {}

  public long sizeOf(List value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // Collects each record's size as a boxed unsigned long, then sums them and adds 4 for the
    // count; an empty list yields 4.
    Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
    for (SdkRecords.QuadRecord quadRecord : (List<SdkRecords.QuadRecord>)value) {
      collection.add(Unsigned.boxULong(QuadRecordConverter.INSTANCE.sizeOf(quadRecord)));
    }
    return 4 + UCollectionsKt.sumOfULong(collection);
  }

  @Override
  public List lift(RustBuffer.ByValue value) {
    return (List)Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(List value) {
    return Converter.super.lowerIntoRustBuffer(value);
  }

  @Override
  public List read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // The count read here drives the loop; a negative count makes the ArrayList constructor throw
    // IllegalArgumentException.
    int size = buf.getInt();
    ArrayList destination = new ArrayList(size);
    for(int _repeat = 0; _repeat < size; ++_repeat) {
      destination.add(QuadRecordConverter.INSTANCE.read(buf));
    }
    return destination;
  }

  public void writeList(List value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    // The size goes first, so read finds the count before the records.
    buf.putInt(value.size());
    for (SdkRecords.QuadRecord quadRecord : (List<SdkRecords.QuadRecord>)value) {
      QuadRecordConverter.INSTANCE.writeRecord(quadRecord, buf);
    }
  }

  public void writeValue(List value, ByteBuffer buf) {
    writeList(value, buf);
  }

  @Override
  public long lowerSize(Object value) {
    return this.sizeOf((List)value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    writeList((List)value, buf);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerValue((List)value);
  }
}
