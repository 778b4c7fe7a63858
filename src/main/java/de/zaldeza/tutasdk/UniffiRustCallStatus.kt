/*
 * Mirrors the native call-status struct: a code of 0 means success, 1 an error and 2 a panic, and
 * any other code sets none of the flags. error_buf carries the error payload, and FieldOrder fixes
 * the memory layout to match.
 */
package de.zaldeza.tutasdk

import com.sun.jna.Structure

@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField
    var code: Byte = 0

    @JvmField
    var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()
    val isSuccess: Boolean
        get() = code.toInt() == 0

    val isError: Boolean
        get() = code.toInt() == 1

    val isPanic: Boolean
        get() = code.toInt() == 2

    class ByValue : UniffiRustCallStatus(), Structure.ByValue

    companion object {
        /**
         * Builds a by-value status, used where a status is passed or returned by value rather than
         * filled in place.
         */
        fun create(
            code: Byte,
            errorBuf: RustBuffer.ByValue,
        ): UniffiRustCallStatus.ByValue {
            val callStatus = UniffiRustCallStatus.ByValue()
            callStatus.code = code.toByte()
            callStatus.error_buf = errorBuf
            return callStatus
        }
    }
}
