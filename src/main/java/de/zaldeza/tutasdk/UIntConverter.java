/*
 * Carries unsigned 32-bit values as raw Java ints, written and read bit for bit with ByteBuffer's
 * int methods. The Object overrides box and unbox through Unsigned. The size is always 4 bytes.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class UIntConverter implements FfiConverter2 {
    public static final UIntConverter INSTANCE = new UIntConverter();

    private UIntConverter() {
    }

    public long byteSize(int value) {
        return 4;
    }

    public int wrapUInt(int value) {
        return value;
    }

    public Integer boxInt(int intValue) {
        return Integer.valueOf(intValue);
    }

    @Override
    public long allocationSize(Object obj) {
        return byteSize(Unsigned.unboxUInt(obj));
    }

    public int readRaw(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // wrapUInt returns its input unchanged, so a value above Integer.MAX_VALUE reads back as a
        // negative int with the same bits.
        return wrapUInt(buf.getInt());
    }

    public void writeRaw(int value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        buf.putInt(value);
    }

    @Override
    public Object read(ByteBuffer buf) {
        return Unsigned.boxUInt(readRaw(buf));
    }

    @Override
    public void write(Object obj, ByteBuffer buf) {
        writeRaw(Unsigned.unboxUInt(obj), buf);
    }
}
