package de.zaldeza.tutasdk;

/**
 * sizeOf and lowerSize forward to each other, so each converter overrides one of them. lift reads
 * the whole buffer and frees it; lowerIntoRustBuffer allocates the computed size and writes.
 */
public interface DefaultConverter extends FfiConverter2 {
  default long sizeOf(Object value) {
    return lowerSize(value);
  }

  default long lowerSize(Object value) {
    return sizeOf(value);
  }

  @Override
  default long allocationSize(Object value) {
    return lowerSize(value);
  }

  default Object lift(RustBuffer.ByValue value) {
    return liftWhole(value);
  }

  default RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerWhole(value);
  }
}
