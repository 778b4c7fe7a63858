/*
 * JNA callback interfaces and structures for futures that the JVM runs at the native side's
 * request. A callback method receives buffers, a completion callback with its data, and an
 * out-structure for the future. Into that structure goes a handle and a free function. The handle
 * keys a Job in uniffiForeignFutureHandleMap. When the native side drops the future, it calls
 * free, which removes the job and cancels it if unfinished.
 */
package de.zaldeza.tutasdk

import com.sun.jna.Callback
import com.sun.jna.Structure
import kotlinx.coroutines.Job

internal interface UniffiForeignFutureFree : Callback {
    fun callback(`handle`: Long)
}

internal interface UniffiCallbackInterfaceFree : Callback {
    fun callback(`handle`: Long)
}

/**
 * Handle and free function of a foreign future, written back to native memory for the caller.
 */
@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFuture(
    @JvmField internal var `handle`: Long = 0.toLong(),
    @JvmField internal var `free`: UniffiForeignFutureFree? = null,
) : Structure() {
    /**
     * By-value form of the same layout, defaulting to a zero handle and no free function.
     */
    class UniffiByValue(
        `handle`: Long = 0.toLong(),
        `free`: UniffiForeignFutureFree? = null,
    ) : UniffiForeignFuture(`handle`, `free`), Structure.ByValue

    /**
     * Copies the fields into this existing instance rather than replacing it, since the native
     * caller sees only this instance's memory.
     */
    internal fun uniffiSetValue(other: UniffiForeignFuture) {
        `handle` = other.`handle`
        `free` = other.`free`
    }
}

/**
 * Field order must match the native layout: the return buffer first, then the call status.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructRustBuffer(
    @JvmField internal var `returnValue`: RustBuffer.ByValue = RustBuffer.ByValue(),
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        `returnValue`: RustBuffer.ByValue = RustBuffer.ByValue(),
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructRustBuffer(`returnValue`, `callStatus`), Structure.ByValue
}

/**
 * Receives back the callback data the native side supplied, together with the result buffer or
 * error status.
 */
internal interface UniffiForeignFutureCompleteRustBuffer : Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureStructRustBuffer.UniffiByValue)
}

/**
 * Only a status is carried, since a void future has no return value.
 */
@Structure.FieldOrder("callStatus")
internal open class UniffiForeignFutureStructVoid(
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructVoid(`callStatus`), Structure.ByValue
}

internal interface UniffiForeignFutureCompleteVoid : Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureStructVoid.UniffiByValue)
}

/**
 * Gets the object handle, two serialized buffers, a completion callback with its data, and the
 * out-structure for the future.
 */
internal interface UniffiCallbackInterfaceFileClientMethod0 : Callback {
    fun callback(`uniffiHandle`: Long, `name`: RustBuffer.ByValue, `content`: RustBuffer.ByValue, `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid, `uniffiCallbackData`: Long, `uniffiOutReturn`: UniffiForeignFuture)
}

internal interface UniffiCallbackInterfaceFileClientMethod1 : Callback {
    fun callback(`uniffiHandle`: Long, `name`: RustBuffer.ByValue, `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiOutReturn`: UniffiForeignFuture)
}

internal interface UniffiCallbackInterfaceRestClientMethod0 : Callback {
    fun callback(`uniffiHandle`: Long, `url`: RustBuffer.ByValue, `method`: RustBuffer.ByValue, `options`: RustBuffer.ByValue, `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiOutReturn`: UniffiForeignFuture)
}

/**
 * Jobs of the foreign futures that the native side still holds.
 */
internal val uniffiForeignFutureHandleMap = UniffiHandleMap<Job>()

/**
 * Called when the native side drops a foreign future: the job is cancelled if still running.
 */
internal object uniffiForeignFutureFreeImpl : UniffiForeignFutureFree {
    override fun callback(handle: Long) {
        // remove throws for an unknown handle, so each handle can be freed only once.
        val job = uniffiForeignFutureHandleMap.remove(handle)
        if (!job.isCompleted) {
            job.cancel()
        }
    }
}
