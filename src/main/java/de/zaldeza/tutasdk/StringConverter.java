/*
 * Converts Java strings to UTF-8 in two layouts: inside a shared ByteBuffer as a four-byte byte
 * count followed by the bytes (read, writeString), or as a whole RustBuffer holding only the bytes
 * (liftFromBuffer, lowerToBuffer). Encoding goes through encodeUtf8, which fails on malformed
 * input instead of substituting characters.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class StringConverter implements FfiConverter2 {
    public static final StringConverter INSTANCE = new StringConverter();

    private StringConverter() {
    }

    @Override
    public long allocationSize(Object obj) {
        return sizeOf((String) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeString((String) obj, byteBuffer);
    }

    @Override
    public String read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The prefix is a byte count, not a char count; a negative value throws
        // NegativeArraySizeException.
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        // Decoding replaces malformed byte sequences with U+FFFD rather than failing.
        return new String(bytes, Charsets.UTF_8);
    }

    // Worst case of three bytes per char, plus the four-byte length prefix.
    public long sizeOf(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Multiplying by 3L keeps the arithmetic in long. Example: "ab" gives 2 * 3 + 4 = 10.
        return value.length() * 3L + 4L;
    }

    public long calculateSize(String value) {
        return sizeOf(value);
    }

    public String liftFromBuffer(RustBuffer.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "value");
        try {
            byte[] bytes = new byte[(int) byValue.len];
            ByteBuffer buffer = byValue.asByteBuffer();
            Intrinsics.checkNotNull(buffer);
            buffer.get(bytes);
            return new String(bytes, Charsets.UTF_8);
        } finally {
            // The buffer is freed even if copying fails, so byValue must not be used after this
            // call.
            RustBuffer.Companion.free(byValue);
        }
    }

    public RustBuffer.ByValue lowerToBuffer(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ByteBuffer buf = encodeUtf8(value);
        // Exactly the encoded length is allocated, and no length prefix is written.
        RustBuffer.ByValue rustBuffer = RustBuffer.Companion.alloc(buf.limit());
        ByteBuffer target = rustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(target);
        target.put(buf);
        return rustBuffer;
    }

    public final ByteBuffer encodeUtf8(String value) {
        try {
            Intrinsics.checkNotNullParameter(value, "value");
            CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
            // With REPORT, an unpaired surrogate makes encode throw CharacterCodingException
            // instead of writing a replacement.
            encoder.onMalformedInput(CodingErrorAction.REPORT);
            ByteBuffer encoded = encoder.encode(CharBuffer.wrap(value));
            Intrinsics.checkNotNullExpressionValue(encoded, "run(...)");
            return encoded;
        } catch (CharacterCodingException e) {
            throw sneakyThrow(e);
        }
    }

    public void writeString(String value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        ByteBuffer utf8Buffer = encodeUtf8(value);
        // The encoded buffer starts at position 0, so its limit is the byte count written as the
        // prefix.
        buf.putInt(utf8Buffer.limit());
        buf.put(utf8Buffer);
    }

    // Rethrows the checked coding error unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
