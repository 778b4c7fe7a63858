/*
 * Encodes an optional String for the foreign-function buffer: a flag byte, 0 for null and 1 for
 * present, followed by StringConverter's encoding of the text. The typed methods hold the logic;
 * the Object-typed overrides only cast and forward.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterOptionalString implements FfiConverterRustBuffer, FfiConverter {
    public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

    private FfiConverterOptionalString() {
    }

    @Override
    public long allocationSize(Object value) {
        return calculateSize((String) value);
    }

    @Override
    public RustBuffer.ByValue lowerBuffer(Object value) {
        return lowerToBuffer((String) value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        writeTo((String) value, buf);
    }

    /**
     * Null costs 1 byte; an empty string is still a value, so it costs 1 plus StringConverter's
     * size for it.
     */
    public long calculateSize(String value) {
        if (value == null) {
            return 1;
        } else {
            return 1 + StringConverter.INSTANCE.sizeOf(value);
        }
    }

    @Override
    public String lift(RustBuffer.ByValue buf) {
        return (String) FfiConverterRustBuffer.super.lift(buf);
    }

    public RustBuffer.ByValue lowerToBuffer(String value) {
        return FfiConverterRustBuffer.super.lowerBuffer(value);
    }

    @Override
    public String read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // a leading zero byte marks a missing value
        if (buf.get() == (byte) (0)) {
            return null;
        }
        return StringConverter.INSTANCE.read(buf);
    }

    /**
     * Null and the empty string differ on the wire: null is the lone byte 0, while "" gets flag 1
     * and then its string encoding.
     */
    public void writeTo(String value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        StringConverter.INSTANCE.writeString(value, buf);
    }
}
