package de.zaldeza.tutasdk;

/**
 * liftDefault and lift forward to liftFromRustBuffer, and lower forwards to lowerIntoRustBuffer;
 * those two do the work.
 */
public interface FfiConverter extends FfiConverter2 {
  default Object liftFromRustBuffer(RustBuffer.ByValue value) {
    return liftWhole(value);
  }

  default RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerWhole(value);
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
