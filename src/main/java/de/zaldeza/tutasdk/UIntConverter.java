package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fixed-width converter: every value takes exactly four bytes, written and read in the buffer's
 * current byte order.
 */
public final class UIntConverter implements FfiConverter2 {
    public static final UIntConverter INSTANCE = new UIntConverter();

    private UIntConverter() {
    }

    public long allocationSize(int value) {
        return 4;
    }

    public int wrapUInt(int value) {
        return k3.F_2.f(value);
    }

    public Integer boxInt(int intValue) {
        return Integer.valueOf(intValue);
    }

    @Override
    public long allocationSize(Object obj) {
        return allocationSize(((k3.F_2) obj).l());
    }

    /**
     * Consumes four bytes and advances the buffer position by four.
     */
    public int readRaw(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        return wrapUInt(buf.getInt());
    }

    public void writeRaw(int value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        buf.putInt(value);
    }

    @Override
    public Object read(ByteBuffer buf) {
        return k3.F_2.a(readRaw(buf));
    }

    @Override
    public void write(Object obj, ByteBuffer buf) {
        writeRaw(((k3.F_2) obj).l(), buf);
    }
}
