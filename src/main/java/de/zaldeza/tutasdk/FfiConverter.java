package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

/**
 * liftDefault and lift forward to liftFromRustBuffer, and lower forwards to lowerIntoRustBuffer;
 * those two do the work.
 */
public interface FfiConverter extends FfiConverter2 {
  default Object liftFromRustBuffer(RustBuffer.ByValue value) {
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
    RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc(allocationSize(value));
    ByteBuffer buf = rbuf.asByteBuffer();
    Intrinsics.checkNotNull(buf);
    write(value, buf);
    rbuf.writeField("len", (long) buf.position());
    return rbuf;
  }

  default Object lift(RustBuffer.ByValue value) {
    return liftFromRustBuffer(value);
  }

  default Object liftDefault(RustBuffer.ByValue value) {
    return lift(value);
  }

  default RustBuffer.ByValue lower(Object value) {
    return lowerIntoRustBuffer(value);
  }
}
