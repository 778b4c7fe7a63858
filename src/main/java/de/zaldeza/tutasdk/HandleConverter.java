/*
 * Passes a Handle across the native boundary as the 8-byte raw address of its JNA Pointer. read
 * wraps the address in a new Pointer and a Handle through fromPointer, and writeValue unwraps it
 * through toPointer. sizeOf and write cast and forward to the typed methods.
 */
package de.zaldeza.tutasdk;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class HandleConverter implements DefaultConverter {
  public static final HandleConverter INSTANCE = new HandleConverter();

  private HandleConverter() {
  }

  /**
   * Fixed at 8 bytes to match the single long that read and writeValue use.
   */
  public long calculateSize(Handle value) {
    Intrinsics.checkNotNullParameter(value, "value");
    return 8;
  }

  public Handle fromPointer(Pointer value) {
    Intrinsics.checkNotNullParameter(value, "value");
    return new Handle(value);
  }

  public Pointer toPointer(Handle value) {
    Intrinsics.checkNotNullParameter(value, "value");
    return value.getPointer();
  }

  @Override
  public Handle read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // The handle is transferred as its raw native address
    return fromPointer(new Pointer(buf.getLong()));
  }

  public void writeValue(Handle value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    // Only the address itself is written, not the memory it points to.
    buf.putLong(Pointer.nativeValue(toPointer(value)));
  }

  @Override
  public long sizeOf(Object o) {
    return calculateSize((Handle) o);
  }

  @Override
  public void write(Object o, ByteBuffer byteBuffer) {
    writeValue((Handle) o, byteBuffer);
  }
}
