/*
 * Writes a List of RecordX as a 4-byte element count followed by each element through
 * RecordXConverter, and read rebuilds the list from the same layout. computeSize adds the 4 count
 * bytes to the per-element sizes so that it matches what writeList emits.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import sdkrecords.RecordX;

public final class FfiConverterListX implements FfiConverter {

    public static final FfiConverterListX INSTANCE = new FfiConverterListX();

    private FfiConverterListX() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((List) obj);
    }

    public long computeSize(List<RecordX> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        long elementsSize = 0L;
        for (RecordX it : value) {
            // Example: one element of 24 bytes gives 4 + 24 = 28, and no elements gives 4.
            elementsSize += RecordXConverter.INSTANCE.sizeOf(it);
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
    public List<RecordX> read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        int len = buf.getInt();
        // The count read first both presizes the list and bounds the loop. A negative value throws
        // IllegalArgumentException from ArrayList.
        List<RecordX> collectionCapacity = new ArrayList<>(len);
        int i = 0;
        while (i < len) {
            RecordX read = RecordXConverter.INSTANCE.read(buf);
            collectionCapacity.add(read);
            i++;
        }
        return collectionCapacity;
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeList((List) obj, byteBuffer);
    }

    public void writeList(List<RecordX> value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Nothing is written between elements, so RecordXConverter.read must take exactly what
        // writeValue wrote for each one.
        buf.putInt(value.size());
        for (RecordX it : value) {
            RecordXConverter.INSTANCE.writeValue(it, buf);
        }
    }
}
