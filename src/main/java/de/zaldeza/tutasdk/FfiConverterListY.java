/*
 * Serializes a List of RecordY as a 4-byte element count followed by each element in order, each
 * one written, sized and read by RecordYConverter. All three operations share that layout, so
 * changing one means changing the others.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import sdkrecords.RecordY;

public final class FfiConverterListY implements FfiConverter {

    public static final FfiConverterListY INSTANCE = new FfiConverterListY();

    private FfiConverterListY() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((List) obj);
    }

    public long computeSize(List<RecordY> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        long elementsSize = 0L;
        for (RecordY it : value) {
            // Example: elements of 7, 7 and 10 bytes give 4 + 24 = 28.
            elementsSize += RecordYConverter.INSTANCE.sizeOf(it);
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
        // The cast to List does not check element types, so an element of the wrong type fails
        // with ClassCastException only when the loop in writeList reaches it.
        return lowerList((List) obj);
    }

    public RustBuffer.ByValue lowerList(List list) {
        return FfiConverter.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<RecordY> read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        int len = buf.getInt();
        // With a count of 0 the loop is skipped and an empty list comes back. A negative count
        // throws IllegalArgumentException from ArrayList.
        List<RecordY> collectionCapacity = new ArrayList<>(len);
        int i = 0;
        while (i < len) {
            RecordY read = RecordYConverter.INSTANCE.read(buf);
            collectionCapacity.add(read);
            i++;
        }
        return collectionCapacity;
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeList((List) obj, byteBuffer);
    }

    public void writeList(List<RecordY> value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count goes first because read must know how many elements to take.
        buf.putInt(value.size());
        for (RecordY it : value) {
            RecordYConverter.INSTANCE.writeValue(it, buf);
        }
    }
}
