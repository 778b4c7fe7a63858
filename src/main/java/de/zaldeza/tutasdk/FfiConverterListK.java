/*
 * Serializes a List of Item as a 4-byte count followed by every element in list order, with
 * ItemConverter doing the per-element work. read mirrors writeList by taking the count and then
 * that many elements. computeSize must equal the bytes writeList produces.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import sdkrecords.Item;

public final class FfiConverterListK implements FfiConverter {

    public static final FfiConverterListK INSTANCE = new FfiConverterListK();

    private FfiConverterListK() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((List) obj);
    }

    public long computeSize(List<Item> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        long elementsSize = 0L;
        for (Item it : value) {
            // Example: items of 6 and 10 bytes give 4 + 16 = 20 bytes in total.
            elementsSize += ItemConverter.INSTANCE.sizeOf(it);
        }
        // 4 bytes for the element count
        return 4L + elementsSize;
    }

    @Override
    public List liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerList((List) obj);
    }

    public RustBuffer.ByValue lowerList(List list) {
        return FfiConverter.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<Item> read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        int len = buf.getInt();
        // A count of 0 yields an empty list, and a negative count makes ArrayList throw
        // IllegalArgumentException.
        List<Item> collectionCapacity = new ArrayList<>(len);
        int i = 0;
        while (i < len) {
            Item read = ItemConverter.INSTANCE.read(buf);
            collectionCapacity.add(read);
            i++;
        }
        return collectionCapacity;
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeList((List) obj, byteBuffer);
    }

    public void writeList(List<Item> value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count comes first so that read can size its list before reading any element.
        buf.putInt(value.size());
        for (Item it : value) {
            ItemConverter.INSTANCE.writeValue(it, buf);
        }
    }
}
