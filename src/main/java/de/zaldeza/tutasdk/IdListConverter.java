package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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
    public long computeSize(List<k3.H_2> value) {
        A3.t_2.e(value, "value");
        // Each element's size comes from ULongConverter.byteSize of its long value. For example,
        // if each takes 8 bytes, five elements give 4 + 40 = 44.
        Collection sizes = new ArrayList(l3.u_2.w(value, 10));
        for (k3.H_2 element : value) {
            long id = element.m();
            ULongConverter un = ULongConverter.INSTANCE;
            sizes.add(k3.H_2.a(un.byteSize(id)));
        }
        return k3.H_2.f(4 + l3.e0_2.a(sizes));
    }

    @Override
    public List<k3.H_2> liftDefault(RustBuffer.ByValue byValue) {
        return (List) FfiConverter.super.liftDefault(byValue);
    }

    @Override
    public List liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public RustBuffer.ByValue lowerIntoBuffer(List<k3.H_2> list) {
        return FfiConverter.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<k3.H_2> read(ByteBuffer buf) {
        A3.t_2.e(buf, "buf");
        // The count is used as read. A negative count makes the ArrayList constructor throw
        // IllegalArgumentException, and each counted element must be present in the buffer.
        int length = buf.getInt();
        List<k3.H_2> list = new ArrayList<>(length);
        int index = 0;
        while (index < length) {
            index++;
            ULongConverter un = ULongConverter.INSTANCE;
            list.add(k3.H_2.a(un.reader(buf)));
        }
        return list;
    }

    public void writeList(List<k3.H_2> value, ByteBuffer buf) {
        A3.t_2.e(value, "value");
        A3.t_2.e(buf, "buf");
        // The count comes before the elements. The elements are written in list order through
        // ULongConverter, which read uses to consume them in the same order.
        buf.putInt(value.size());
        for (k3.H_2 it : value) {
            long id = it.m();
            ULongConverter un = ULongConverter.INSTANCE;
            un.writeInt(id, buf);
        }
    }
}
