package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

/**
 * sizeOf and lowerSize forward to each other, so each converter overrides one of them. lift reads
 * the whole buffer and frees it; lowerIntoRustBuffer allocates the computed size and writes.
 */
public interface DefaultConverter {
  Object read(ByteBuffer buf);

  void write(Object value, ByteBuffer buf);

  default long sizeOf(Object value) {
    return lowerSize(value);
  }

  default long lowerSize(Object value) {
    return sizeOf(value);
  }

  default Object lift(RustBuffer.ByValue value) {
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

  default RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc(lowerSize(value));
    ByteBuffer buf = rbuf.asByteBuffer();
    Intrinsics.checkNotNull(buf);
    write(value, buf);
    rbuf.writeField("len", (long) buf.position());
    return rbuf;
  }
}
