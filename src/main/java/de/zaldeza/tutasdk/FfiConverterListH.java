/*
 * Writes a List of SdkRecords.MapRecord as a 4-byte count followed by each element in order
 * through RecordConverter, and reads it back in the same shape. The size from computeSize covers
 * exactly those bytes, so it has to stay in step with writeList.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterListH implements FfiConverter {

    public static final FfiConverterListH INSTANCE = new FfiConverterListH();

    private FfiConverterListH() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((List) obj);
    }

    public long computeSize(List<SdkRecords.MapRecord> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        long elementsSize = 0L;
        for (SdkRecords.MapRecord it : value) {
            // Sizes each element with RecordConverter.computeSize. Example: elements of 8, 8 and
            // 16 bytes give 4 + 32 = 36.
            elementsSize += RecordConverter.INSTANCE.computeSize(it);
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
    public List<SdkRecords.MapRecord> read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        int len = buf.getInt();
        // A negative count from the buffer makes the ArrayList constructor throw
        // IllegalArgumentException before any element is read.
        List<SdkRecords.MapRecord> collectionCapacity = new ArrayList<>(len);
        int i = 0;
        while (i < len) {
            SdkRecords.MapRecord read = RecordConverter.INSTANCE.read(buf);
            collectionCapacity.add(read);
            i++;
        }
        return collectionCapacity;
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeList((List) obj, byteBuffer);
    }

    public void writeList(List<SdkRecords.MapRecord> value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count is written before the elements because read needs it to know how many elements
        // to take.
        buf.putInt(value.size());
        for (SdkRecords.MapRecord it : value) {
            RecordConverter.INSTANCE.writeValue(it, buf);
        }
    }
}
