/*
 * Converts a List of FirstPairField to and from a buffer laid out as a 4-byte element count
 * followed by the elements back to back, each handled by FirstPairFieldConverter. writeList, read
 * and computeSize share that layout. The Object-typed interface methods just cast to List and
 * forward.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import sdkrecords.FirstPairField;

public final class FfiConverterListJ implements FfiConverter {

    public static final FfiConverterListJ INSTANCE = new FfiConverterListJ();

    private FfiConverterListJ() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((List) obj);
    }

    public long computeSize(List<FirstPairField> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        long elementsSize = 0L;
        for (FirstPairField it : value) {
            // For an empty list the loop adds nothing and the size is the 4-byte count alone.
            // Three elements of 5 bytes each give 4 + 15 = 19.
            elementsSize += FirstPairFieldConverter.INSTANCE.sizeOf(it);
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
    public List<FirstPairField> read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        int len = buf.getInt();
        List<FirstPairField> collectionCapacity = new ArrayList<>(len);
        int i = 0;
        while (i < len) {
            // Elements are read in the order they were written, so the returned list keeps the
            // original order.
            FirstPairField read = FirstPairFieldConverter.INSTANCE.read(buf);
            collectionCapacity.add(read);
            i++;
        }
        return collectionCapacity;
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeList((List) obj, byteBuffer);
    }

    public void writeList(List<FirstPairField> value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // read uses value.size() as its count, so exactly that many elements must follow.
        buf.putInt(value.size());
        for (FirstPairField it : value) {
            FirstPairFieldConverter.INSTANCE.writeValue(it, buf);
        }
    }
}
