/*
 * Converts Handle objects to and from a 64-bit value carried as a JNA Pointer. Writing registers
 * the Handle in the shared static handleMap and sends the number that insert returns. Reading
 * takes such a number back and wraps it in a new HandleImpl without touching the map.
 */
package de.zaldeza.tutasdk;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;
import sdkrecords.Handle;
import sdkrecords.HandleMap;

public final class FfiConverterHandle implements FfiConverter2 {
    public static final FfiConverterHandle INSTANCE = new FfiConverterHandle();

    /**
     * The map is static, so every use of INSTANCE shares one map across the process.
     */
    private static final HandleMap handleMap = new HandleMap();

    private FfiConverterHandle() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((Handle) obj);
    }

    public long computeSize(Handle value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // a handle is written as a single 64-bit value
        return 8L;
    }

    public final HandleMap getHandleMap() {
        return handleMap;
    }

    public Handle lift(Pointer value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return new HandleImpl(value);
    }

    public Pointer lowerToPointer(Handle value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Each call inserts into handleMap, so writePointer adds to the map every time it runs.
        long encoded = handleMap.insert(value);
        Pointer pointer = new Pointer(encoded);
        return pointer;
    }

    @Override
    public Handle read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reads exactly the 8 bytes that computeSize accounts for.
        return lift(new Pointer(buf.getLong()));
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writePointer((Handle) obj, byteBuffer);
    }

    public void writePointer(Handle value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        buf.putLong(Pointer.nativeValue(lowerToPointer(value)));
    }
}
