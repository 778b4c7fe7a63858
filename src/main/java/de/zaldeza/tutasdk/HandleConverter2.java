/*
 * Passes handle objects across the boundary as 8-byte pointer values. Writing registers the object
 * in a static HandleMap and stores the value insert returns as the pointer. Reading wraps the
 * pointer it finds in a new HandleObjectImpl.
 */
package de.zaldeza.tutasdk;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class HandleConverter2 implements FfiConverter2 {
    public static final HandleConverter2 INSTANCE = new HandleConverter2();
    /**
     * Static, so every use of this converter shares the same map, which the singleton also exposes
     * through getHandleMap.
     */
    private static final SdkRecords.HandleMap handleMap = new SdkRecords.HandleMap();

    private HandleConverter2() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((SdkRecords.HandleObject) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writePointer((SdkRecords.HandleObject) obj, byteBuffer);
    }

    // a handle is written as an 8-byte pointer value
    public long computeSize(SdkRecords.HandleObject value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return 8L;
    }

    public final SdkRecords.HandleMap getHandleMap() {
        return handleMap;
    }

    public SdkRecords.HandleObject liftPointer(Pointer handle) {
        Intrinsics.checkNotNullParameter(handle, "value");
        return new HandleObjectImpl(handle);
    }

    public Pointer lowerPointer(SdkRecords.HandleObject value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Whatever insert returns becomes the native value of the new Pointer.
        return new Pointer(handleMap.insert(value));
    }

    @Override
    public SdkRecords.HandleObject read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reads 8 bytes and wraps them in a Pointer without consulting handleMap.
        return liftPointer(new Pointer(buf.getLong()));
    }

    public void writePointer(SdkRecords.HandleObject value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        buf.putLong(Pointer.nativeValue(lowerPointer(value)));
    }
}
