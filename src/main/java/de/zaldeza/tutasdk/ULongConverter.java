package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fixed-width converter: every value takes exactly eight bytes, and the bits are written unchanged
 * in the buffer's current byte order.
 */
public final class ULongConverter implements FfiConverter2 {
    public static final ULongConverter INSTANCE = new ULongConverter();

    private ULongConverter() {
    }

    public long allocationSize(long value) {
        return 8;
    }

    public long wrapULong(long value) {
        return k3.H_2.f(value);
    }

    /**
     * Only boxes the value, without a range check, so any long bit pattern passes through
     * unchanged.
     */
    public Long boxLong(long longValue) {
        return Long.valueOf(longValue);
    }

    @Override
    public long allocationSize(Object obj) {
        return allocationSize(((k3.H_2) obj).m());
    }

    public long readRaw(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        return wrapULong(buf.getLong());
    }

    public void writeRaw(long value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        buf.putLong(value);
    }

    @Override
    public Object read(ByteBuffer buf) {
        return k3.H_2.a(readRaw(buf));
    }

    @Override
    public void write(Object obj, ByteBuffer buf) {
        writeRaw(((k3.H_2) obj).m(), buf);
    }

}
