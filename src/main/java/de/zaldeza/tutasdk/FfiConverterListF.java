/*
 * Serializes a List of PairRecord as a 4-byte element count followed by each element in list
 * order, with PairRecordConverter handling every element. computeSize must match what writeList
 * emits. read takes the count first and then exactly that many elements.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import de.zaldeza.tutasdk.SdkRecords.PairRecord;

public final class FfiConverterListF implements FfiConverter {

    public static final FfiConverterListF INSTANCE = new FfiConverterListF();

    private FfiConverterListF() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((List) obj);
    }

    public long computeSize(List<PairRecord> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        long elementsSize = 0L;
        for (PairRecord it : value) {
            // Example: two records of 12 and 20 bytes give 4 + 32 = 36, and an empty list gives 4.
            elementsSize += PairRecordConverter.INSTANCE.sizeOf(it);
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
    public List<PairRecord> read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        int len = buf.getInt();
        // The count from the buffer presizes the list. A negative count makes ArrayList throw
        // IllegalArgumentException, and a count of 0 returns an empty list without reading
        // further.
        List<PairRecord> collectionCapacity = new ArrayList<>(len);
        int i = 0;
        while (i < len) {
            PairRecord read = PairRecordConverter.INSTANCE.read(buf);
            collectionCapacity.add(read);
            i++;
        }
        return collectionCapacity;
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeList((List) obj, byteBuffer);
    }

    public void writeList(List<PairRecord> value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        buf.putInt(value.size());
        for (PairRecord it : value) {
            // Elements go out back to back with no separators, so PairRecordConverter must itself
            // know each element's length when reading.
            PairRecordConverter.INSTANCE.writeValue(it, buf);
        }
    }
}
