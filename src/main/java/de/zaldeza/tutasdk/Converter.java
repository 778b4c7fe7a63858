/*
 * Adds two defaults on top of DefaultConverter: liftDefault null-checks its argument before
 * lifting, and lower routes to lowerIntoRustBuffer.
 */
package de.zaldeza.tutasdk;

import kotlin.jvm.internal.Intrinsics;

public interface Converter extends DefaultConverter {
  default Object liftDefault(RustBuffer.ByValue value) {
    Intrinsics.checkNotNullParameter(value, "value");
    return this.lift(value);
  }

  default RustBuffer.ByValue lower(Object value) {
    return lowerIntoRustBuffer(value);
  }
}
