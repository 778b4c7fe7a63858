/*
 * Serializes a list of ULong ids as a 4-byte count followed by each id, and ULongConverter handles
 * the raw 64-bit values. Each element is unboxed to a long before sizing or writing and boxed
 * again after reading. Callers therefore see List<ULong> while the buffer holds plain longs.
 * computeSize, writeList and read share the same count-then-elements order.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.UCollectionsKt;
import kotlin.ULong;

public final class IdListConverter implements FfiConverter {
    public static final IdListConverter INSTANCE = new IdListConverter();

    private IdListConverter() {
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
    public long computeSize(List<ULong> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // One size entry is collected per id and the entries are summed as unsigned longs; if
        // ULongConverter reports 8 bytes per id, three ids give 4 + 24 = 28.
        Collection sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (ULong element : value) {
            long id = Unsigned.unboxULong(element);
            ULongConverter un = ULongConverter.INSTANCE;
            sizes.add(Unsigned.boxULong(un.byteSize(id)));
        }
        return 4 + UCollectionsKt.sumOfULong(sizes);
    }

    @Override
    public List<ULong> liftDefault(RustBuffer.ByValue byValue) {
        return (List) FfiConverter.super.liftDefault(byValue);
    }

    @Override
    public List liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public RustBuffer.ByValue lowerIntoBuffer(List<ULong> list) {
        return FfiConverter.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<ULong> read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // A negative count makes the ArrayList constructor throw IllegalArgumentException, and a
        // zero count returns an empty list.
        int length = buf.getInt();
        List<ULong> list = new ArrayList<>(length);
        int index = 0;
        while (index < length) {
            index++;
            ULongConverter un = ULongConverter.INSTANCE;
            // readRaw yields the primitive long, which is boxed back into ULong to fit the list's
            // element type.
            list.add((ULong) Unsigned.boxULong(un.readRaw(buf)));
        }
        return list;
    }

    public void writeList(List<ULong> value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        buf.putInt(value.size());
        for (ULong it : value) {
            long id = Unsigned.unboxULong(it);
            ULongConverter un = ULongConverter.INSTANCE;
            un.writeRaw(id, buf);
        }
    }
}
