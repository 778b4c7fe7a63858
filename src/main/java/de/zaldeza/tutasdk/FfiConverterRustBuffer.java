package de.zaldeza.tutasdk;

/**
 * lift reads the whole buffer and frees it; lowerBuffer allocates allocationSize bytes and writes.
 */
public interface FfiConverterRustBuffer extends FfiConverter2 {
  default Object lift(RustBuffer.ByValue value) {
    return liftWhole(value);
  }

  default RustBuffer.ByValue lowerBuffer(Object value) {
    return lowerWhole(value);
  }
}
