package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

/**
 * A value's size on the wire, and how it is read from and written to a buffer.
 */
public interface FfiConverter2 {
  long allocationSize(Object value);

  Object read(ByteBuffer buf);

  void write(Object value, ByteBuffer buf);

  /** Reads the one value that fills the whole buffer, then frees the buffer, even if reading throws. */
  default Object liftWhole(RustBuffer.ByValue value) {
    Intrinsics.checkNotNullParameter(value, "value");
    ByteBuffer buf = value.asByteBuffer();
    Intrinsics.checkNotNull(buf);
    try {
      Object item = read(buf);
      if (buf.hasRemaining()) {
        throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
      }
      return item;
    } finally {
      RustBuffer.Companion.free(value);
    }
  }

  /** Allocates allocationSize bytes, writes the value and sets the buffer's length to what was written. */
  default RustBuffer.ByValue lowerWhole(Object value) {
    RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc(allocationSize(value));
    ByteBuffer buf = rbuf.asByteBuffer();
    Intrinsics.checkNotNull(buf);
    write(value, buf);
    rbuf.writeField("len", (long) buf.position());
    return rbuf;
  }
}
