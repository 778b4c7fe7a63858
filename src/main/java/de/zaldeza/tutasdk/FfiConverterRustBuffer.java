package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

/**
 * lift reads the whole buffer and frees it; lowerBuffer allocates allocationSize bytes and writes.
 */
public interface FfiConverterRustBuffer extends FfiConverter2 {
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

  default RustBuffer.ByValue lowerBuffer(Object value) {
    RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc(allocationSize(value));
    ByteBuffer buf = rbuf.asByteBuffer();
    Intrinsics.checkNotNull(buf);
    write(value, buf);
    rbuf.writeField("len", (long) buf.position());
    return rbuf;
  }
}
