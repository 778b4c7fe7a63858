/*
 * Checks the primitive converters' wire formats: fixed 8 and 4 byte widths for signed and unsigned
 * numbers, UTF-8 strings with and without a 4-byte length prefix, and handles written as 8-byte
 * values. roundTrip writes a value into a buffer of the converter's own allocationSize, checks how
 * many bytes were written, then reads it back and requires the buffer to be fully consumed. Handle
 * converters either write a native pointer address or insert the object into a map and write its
 * key, which read turns back into an implementation wrapping that key as its pointer.
 */
package de.zaldeza.tutasdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.sun.jna.Pointer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import org.junit.Test;

public class PrimitiveConvertersTest {
    /**
     * Allocates exactly allocationSize bytes, so a size estimate smaller than the write would
     * overflow here.
     */
    static Object roundTrip(FfiConverter2 converter, Object value, int expectedBytes) {
        ByteBuffer buf = ByteBuffer.allocate((int) converter.allocationSize(value));
        converter.write(value, buf);
        // Position after write is the number of bytes produced, which may be less than the
        // allocation.
        assertEquals(expectedBytes, buf.position());
        buf.flip();
        Object back = converter.read(buf);
        // No trailing bytes may remain, so read consumed exactly what write produced.
        assertFalse(buf.hasRemaining());
        return back;
    }

    @Test
    public void numbersTakeFixedWidths() {
        assertEquals(-5L, roundTrip(LongConverter.INSTANCE, -5L, 8));
        // Any Number is narrowed with longValue.
        assertEquals(2L, roundTrip(LongConverter.INSTANCE, 2.9, 8));

        // All 64 bits set read as unsigned give 2^64 - 1, as toString shows.
        Object maxULong = ULongConverter.INSTANCE.read(ByteBuffer.allocate(8).putLong(0, -1L));
        assertEquals("18446744073709551615", maxULong.toString());
        assertEquals(maxULong, roundTrip(ULongConverter.INSTANCE, maxULong, 8));

        // All 32 bits set give 2^32 - 1.
        Object maxUInt = UIntConverter.INSTANCE.read(ByteBuffer.allocate(4).putInt(0, -1));
        assertEquals("4294967295", maxUInt.toString());
        assertEquals(maxUInt, roundTrip(UIntConverter.INSTANCE, maxUInt, 4));
    }

    @Test
    public void stringsArePrefixedWithTheirUtf8ByteCount() {
        String text = "Grüße €";
        // Room for three bytes a char plus the prefix, though only 4 + 11 are written.
        assertEquals(7 * 3 + 4, StringConverter.INSTANCE.sizeOf(text));
        ByteBuffer buf = ByteBuffer.allocate(32);
        StringConverter.INSTANCE.write(text, buf);
        // 4 prefix bytes plus 11 UTF-8 bytes: G, r, e and the space take 1 each, ü and ß 2 each, €
        // 3.
        assertEquals(15, buf.position());
        // The prefix is a big-endian int at offset 0, the ByteBuffer default order.
        assertEquals(11, buf.getInt(0));
        buf.flip();
        assertEquals(text, StringConverter.INSTANCE.read(buf));
    }

    @Test
    public void rawStringBufferHasNoPrefix() {
        // The raw buffer holds only the UTF-8 bytes: h, l, l, o at 1 each plus é at 2 make 6.
        RustBuffer.ByValue raw = StringConverter.INSTANCE.lowerToBuffer("héllo");
        assertEquals(6, raw.len);
        assertEquals("héllo", StringConverter.INSTANCE.liftFromBuffer(raw));
    }

    @Test(expected = CharacterCodingException.class)
    public void unpairedSurrogateIsRejected() {
        // A lone high surrogate has no UTF-8 encoding, so the strict encoder throws instead of
        // substituting a replacement character.
        StringConverter.INSTANCE.encodeUtf8("a\uD800");
    }

    @Test
    public void handlesTravelAsAddressOrMapKey() {
        ByteBuffer buf = ByteBuffer.allocate(8);
        // HandleConverter writes the pointer's native address as 8 bytes.
        HandleConverter.INSTANCE.write(new Handle(new Pointer(0x1234L)), buf);
        buf.flip();
        assertEquals(0x1234L, Pointer.nativeValue(HandleConverter.INSTANCE.read(buf).getPointer()));

        // Every write inserts the object again, so the same object gets a new key each time.
        sdkrecords.Handle handle = new sdkrecords.Handle() {};
        ByteBuffer keys = ByteBuffer.allocate(16);
        FfiConverterHandle.INSTANCE.write(handle, keys);
        FfiConverterHandle.INSTANCE.write(handle, keys);
        assertNotEquals(keys.getLong(0), keys.getLong(8));
        keys.flip();
        // Reading the first key yields a HandleImpl whose pointer is that key, not the original
        // Java object.
        HandleImpl back = (HandleImpl) FfiConverterHandle.INSTANCE.read(keys);
        assertEquals(keys.getLong(0), Pointer.nativeValue(back.getPointer()));

        ByteBuffer objectKey = ByteBuffer.allocate(8);
        // An anonymous HandleObject takes the same path: a fresh key is written and read back as a
        // HandleObjectImpl pointing at it.
        HandleConverter2.INSTANCE.write(new SdkRecords.HandleObject() {}, objectKey);
        objectKey.flip();
        HandleObjectImpl objectBack = HandleObjectImpl.class.cast(HandleConverter2.INSTANCE.read(objectKey));
        assertEquals(objectKey.getLong(0), Pointer.nativeValue(objectBack.getPointer()));
    }
}
