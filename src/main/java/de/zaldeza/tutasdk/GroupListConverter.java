package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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
    public long computeSize(List<? extends GroupItem> value) {
        A3.t_2.e(value, "value");
        // For example, three items of 4, 12 and 8 bytes give 4 + 24 = 28, and an empty list gives
        // 4.
        Collection sizes = new ArrayList(l3.u_2.w(value, 10));
        for (GroupItem item : value) {
            sizes.add(k3.H_2.a(VariantEnumConverter.INSTANCE.sizeOf(item)));
        }
        return k3.H_2.f(4 + l3.e0_2.a(sizes));
    }

    @Override
    public List<? extends GroupItem> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public RustBuffer.ByValue lowerIntoBuffer(List<? extends GroupItem> list) {
        return FfiConverter.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<GroupItem> read(ByteBuffer buf) {
        A3.t_2.e(buf, "buf");
        // The count is used as read. A negative count makes the ArrayList constructor throw
        // IllegalArgumentException, and each counted item must be present in the buffer.
        int length = buf.getInt();
        List<GroupItem> list = new ArrayList<>(length);
        int index = 0;
        while (index < length) {
            index++;
            list.add(VariantEnumConverter.INSTANCE.read(buf));
        }
        return list;
    }

    public void writeList(List<? extends GroupItem> value, ByteBuffer buf) {
        A3.t_2.e(value, "value");
        A3.t_2.e(buf, "buf");
        // The count goes first so read knows how many items follow. Items are then written in list
        // order through VariantEnumConverter.
        buf.putInt(value.size());
        for (GroupItem it : value) {
            VariantEnumConverter.INSTANCE.writeValue(it, buf);
        }
    }
}
