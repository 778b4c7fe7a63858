/*
 * Carries unsigned 64-bit values as raw Java longs, written and read bit for bit with ByteBuffer's
 * long methods. The Object overrides box and unbox through Unsigned, and the size is always 8
 * bytes.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class ULongConverter implements FfiConverter2 {
    public static final ULongConverter INSTANCE = new ULongConverter();

    private ULongConverter() {
    }

    public long byteSize(long value) {
        return 8;
    }

    public long wrapULong(long value) {
        return value;
    }

    /**
     * NativeCalendarFacade uses this to box the from and to arguments for the native call.
     */
    public Long boxLong(long longValue) {
        return Long.valueOf(longValue);
    }

    @Override
    public long allocationSize(Object obj) {
        return byteSize(Unsigned.unboxULong(obj));
    }

    public long readRaw(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // wrapULong returns its input unchanged, so a value above Long.MAX_VALUE reads back as a
        // negative long with the same bits.
        return wrapULong(buf.getLong());
    }

    public void writeRaw(long value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        buf.putLong(value);
    }

    @Override
    public Object read(ByteBuffer buf) {
        return Unsigned.boxULong(readRaw(buf));
    }

    @Override
    public void write(Object obj, ByteBuffer buf) {
        writeRaw(Unsigned.unboxULong(obj), buf);
    }

}
