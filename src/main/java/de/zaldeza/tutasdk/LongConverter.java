/*
 * Encodes a long as its eight raw bytes with ByteBuffer.putLong and decodes it with getLong, both
 * in the buffer's current byte order.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;

public final class LongConverter implements FfiConverter2 {
   public static final LongConverter INSTANCE = new LongConverter();

   private LongConverter() {
   }

   @Override
   public long allocationSize(Object value) {
      // Accepts any Number: an Integer 5 is widened to 5L and still sized at 8 bytes, while a
      // non-Number throws ClassCastException.
      return this.sizeOfLong(((Number)value).longValue());
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.writeLong(((Number)value).longValue(), buffer);
   }

   // A long always takes eight bytes, whatever its value.
   public long sizeOfLong(long value) {
      return 8L;
   }

   @Override
   public Long read(ByteBuffer buf) {
      // getLong advances the position by eight bytes and throws BufferUnderflowException when
      // fewer than eight remain.
      return buf.getLong();
   }

   public void writeLong(long value, ByteBuffer buf) {
      buf.putLong(value);
   }
}
