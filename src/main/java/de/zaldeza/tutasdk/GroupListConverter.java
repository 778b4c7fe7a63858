/*
 * Serializes a list of SdkVariant as a 4-byte count followed by each element in order, and
 * VariantEnumConverter handles every element. computeSize, writeList and read all walk the list in
 * the same order. This keeps the size estimate equal to the bytes written and lets a reader take
 * the elements back in sequence.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.UCollectionsKt;

public final class GroupListConverter implements FfiConverter {
    public static final GroupListConverter INSTANCE = new GroupListConverter();

    private GroupListConverter() {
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
    public long computeSize(List<? extends SdkVariant> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // One size entry is collected per element and the entries are summed as unsigned longs;
        // for elements of 8 and 12 bytes the method returns 4 + 20 = 24.
        Collection sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (SdkVariant item : value) {
            sizes.add(Unsigned.boxULong(VariantEnumConverter.INSTANCE.sizeOf(item)));
        }
        return 4 + UCollectionsKt.sumOfULong(sizes);
    }

    @Override
    public List<? extends SdkVariant> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public RustBuffer.ByValue lowerIntoBuffer(List<? extends SdkVariant> list) {
        return FfiConverter.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<SdkVariant> read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count comes first and sets how many elements are read. A negative count makes the
        // ArrayList constructor throw IllegalArgumentException, and a count of 0 gives an empty
        // list without reading further bytes.
        int length = buf.getInt();
        List<SdkVariant> list = new ArrayList<>(length);
        int index = 0;
        while (index < length) {
            index++;
            list.add(VariantEnumConverter.INSTANCE.read(buf));
        }
        return list;
    }

    public void writeList(List<? extends SdkVariant> value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        buf.putInt(value.size());
        for (SdkVariant it : value) {
            VariantEnumConverter.INSTANCE.writeValue(it, buf);
        }
    }
}
