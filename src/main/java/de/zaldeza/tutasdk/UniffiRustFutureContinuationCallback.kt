/*
 * JNA callback the native side invokes with the registered data value and a poll-result byte.
 */
package de.zaldeza.tutasdk

import com.sun.jna.Callback

internal fun interface UniffiRustFutureContinuationCallback : Callback {
    @Throws(InternalException::class)
    fun callback(`data`: Long, `pollResult`: Byte)
}
