/*
 * Serializes a list of RecordEntry as a 4-byte count followed by each entry, and
 * RecordEntryConverter sizes, writes and reads the entries one at a time. The untyped interface
 * methods cast to List and forward to the typed methods. All three paths walk the list in order,
 * so entry order survives a write and a read.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.UCollectionsKt;

public final class RecordListConverter2 implements FfiConverter {
    public static final RecordListConverter2 INSTANCE = new RecordListConverter2();

    private RecordListConverter2() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((List) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoBuffer((List) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeList((List) obj, byteBuffer);
    }

    // 4 bytes for the element count plus the size of every element
    public long computeSize(List<? extends SdkRecords.RecordEntry> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Each entry's size is collected and the sizes are summed as unsigned longs; three entries
        // of 6 bytes each give 4 + 18 = 22.
        Collection sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (SdkRecords.RecordEntry entry : value) {
            sizes.add(Unsigned.boxULong(RecordEntryConverter.INSTANCE.computeSize(entry)));
        }
        return 4 + UCollectionsKt.sumOfULong(sizes);
    }

    @Override
    public List<? extends SdkRecords.RecordEntry> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public RustBuffer.ByValue lowerIntoBuffer(List<? extends SdkRecords.RecordEntry> list) {
        return FfiConverter.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<SdkRecords.RecordEntry> read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        // Otherwise the loop reads exactly that many entries and leaves the buffer positioned
        // after the last one.
        int length = buf.getInt();
        List<SdkRecords.RecordEntry> list = new ArrayList<>(length);
        int index = 0;
        while (index < length) {
            index++;
            list.add(RecordEntryConverter.INSTANCE.read(buf));
        }
        return list;
    }

    public void writeList(List<? extends SdkRecords.RecordEntry> value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count goes first so read knows how many entries follow.
        buf.putInt(value.size());
        for (SdkRecords.RecordEntry it : value) {
            RecordEntryConverter.INSTANCE.writeValue(it, buf);
        }
    }
}
