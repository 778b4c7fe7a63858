package de.zaldeza.tutasdk

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A buffer owned by the native side: capacity, used length and data pointer, in this order.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField
    var capacity: Long = 0

    @JvmField
    var len: Long = 0

    @JvmField
    var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        fun alloc(size: Long): RustBuffer.ByValue {
            val status = UniffiRustCallStatus()
            val buffer = UniffiLib.lib.ffi_tutasdk_rustbuffer_alloc(size, status)
            RustCallHelper.checkCallStatus(CallStatusErrorHandler, status)
            return buffer!!
        }

        fun free(buf: RustBuffer.ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.lib.ffi_tutasdk_rustbuffer_free(buf, status)
            RustCallHelper.checkCallStatus(CallStatusErrorHandler, status)
        }
    }

    fun asByteBuffer(): ByteBuffer? =
        this.data?.getByteBuffer(0, this.len)?.also { it.order(ByteOrder.BIG_ENDIAN) }
}

/**
 * Bytes owned by the JVM side, lent to the native side for the duration of a call.
 */
@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    @JvmField
    var len: Int = 0

    @JvmField
    var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}
