package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;

/**
 * A value's size on the wire, and how it is read from and written to a buffer.
 */
public interface FfiConverter2 {
  long allocationSize(Object value);

  Object read(ByteBuffer buf);

  void write(Object value, ByteBuffer buf);
}
