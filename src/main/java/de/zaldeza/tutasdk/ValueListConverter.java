/*
 * Serializes a list of StringPair as a 4-byte count followed by each pair, and StringPairConverter
 * sizes, writes and reads the pairs. The untyped interface methods cast to List and forward to the
 * typed ones. All three paths keep list order, so pairs read back in the order they were written.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.UCollectionsKt;

public final class ValueListConverter implements FfiConverter {
    public static final ValueListConverter INSTANCE = new ValueListConverter();

    private ValueListConverter() {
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
    public long computeSize(List<? extends SdkRecords.StringPair> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Per-pair sizes are summed as unsigned longs and added to the count; pairs of 12 and 20
        // bytes give 4 + 32 = 36.
        Collection sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (SdkRecords.StringPair pair : value) {
            sizes.add(Unsigned.boxULong(StringPairConverter.INSTANCE.calculateSize(pair)));
        }
        return 4 + UCollectionsKt.sumOfULong(sizes);
    }

    @Override
    public List liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public RustBuffer.ByValue lowerIntoBuffer(List<? extends SdkRecords.StringPair> list) {
        return FfiConverter.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<SdkRecords.StringPair> read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // A negative count makes the ArrayList constructor throw IllegalArgumentException, and a
        // zero count returns an empty list without reading anything more.
        int length = buf.getInt();
        List<SdkRecords.StringPair> list = new ArrayList<>(length);
        int index = 0;
        while (index < length) {
            index++;
            list.add(StringPairConverter.INSTANCE.read(buf));
        }
        return list;
    }

    public void writeList(List<? extends SdkRecords.StringPair> value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count is written first so read knows how many pairs to decode.
        buf.putInt(value.size());
        for (SdkRecords.StringPair it : value) {
            StringPairConverter.INSTANCE.writeValue(it, buf);
        }
    }
}
