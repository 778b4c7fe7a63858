/*
 * Serializes a list of ThreeFieldRecord as a 4-byte element count followed by each record, and
 * ThreeFieldRecordConverter encodes the records one at a time. Sizing, writing and reading walk
 * the elements in list order, so a list written here reads back in the same order. The size from
 * computeSize covers the count plus each record's own size.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.UCollectionsKt;

public final class ItemListConverter implements FfiConverter {
    public static final ItemListConverter INSTANCE = new ItemListConverter();

    private ItemListConverter() {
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
    public long computeSize(List<? extends SdkRecords.ThreeFieldRecord> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Sizes are summed as unsigned longs and added to the 4-byte count; two records of 10 and
        // 15 bytes give 4 + 25 = 29.
        Collection sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (SdkRecords.ThreeFieldRecord item : value) {
            sizes.add(Unsigned.boxULong(ThreeFieldRecordConverter.INSTANCE.sizeOf(item)));
        }
        return 4 + UCollectionsKt.sumOfULong(sizes);
    }

    @Override
    public List liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public RustBuffer.ByValue lowerIntoBuffer(List<? extends SdkRecords.ThreeFieldRecord> list) {
        return FfiConverter.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<SdkRecords.ThreeFieldRecord> read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count read here decides how many records follow, and a negative count makes the
        // ArrayList constructor throw IllegalArgumentException.
        int length = buf.getInt();
        List<SdkRecords.ThreeFieldRecord> list = new ArrayList<>(length);
        int index = 0;
        while (index < length) {
            index++;
            list.add(ThreeFieldRecordConverter.INSTANCE.read(buf));
        }
        return list;
    }

    public void writeList(List<? extends SdkRecords.ThreeFieldRecord> value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count must come before the records because read takes it first to know how many to
        // decode.
        buf.putInt(value.size());
        for (SdkRecords.ThreeFieldRecord it : value) {
            ThreeFieldRecordConverter.INSTANCE.writeValue(it, buf);
        }
    }
}
