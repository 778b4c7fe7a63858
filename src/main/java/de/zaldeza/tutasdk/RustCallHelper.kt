/*
 * Turns native call outcomes into JVM results. checkCallStatus either returns or throws based on a
 * call status. callAsync drives a native future by suspending on each poll. Every poll stores the
 * coroutine's continuation in a shared handle map. The native side later invokes the callback with
 * that handle, which removes and resumes the continuation with the poll result. Once ready, the
 * result is completed, checked and lifted, and the future is freed on every path.
 */
package de.zaldeza.tutasdk

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class InternalException(message: String) : Exception(message)

/**
 * Lifter for calls without an error type: a status of 1 there is itself unexpected.
 */
internal object CallStatusErrorHandler : ErrorLifter<InternalException> {
    override fun lift(errorBuf: RustBuffer.ByValue): InternalException {
        // The buffer is freed here because no message is read from it.
        RustBuffer.free(errorBuf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

/**
 * Hands out Long handles for objects passed to the native side.
 */
@Suppress("UNCHECKED_CAST")
internal class UniffiHandleMap<T : Any> : sdkrecords.HandleMap() {
    /**
     * Lookup leaves the entry in place; an unknown handle throws InternalException instead of
     * returning null.
     */
    fun get(handle: Long): T = map.get(handle) as T? ?: throw InternalException("UniffiHandleMap.get: Invalid handle")

    fun remove(handle: Long): T = map.remove(handle) as T? ?: throw InternalException("UniffiHandleMap: Invalid handle")
}

internal val uniffiContinuationHandleMap = UniffiHandleMap<Continuation<Byte>>()

internal object uniffiRustFutureContinuationCallbackImpl : UniffiRustFutureContinuationCallback {
    override fun callback(data: Long, pollResult: Byte) {
        // remove makes each handle single-use; a second callback with the same handle throws.
        uniffiContinuationHandleMap.remove(data).resume(pollResult)
    }
}

internal object RustCallHelper {
    private const val UNIFFI_RUST_FUTURE_POLL_READY = 0.toByte()

    /**
     * Status 1 is lifted by errorHandler, status 2 carries the panic message, if any.
     */
    @JvmStatic
    fun <E : Exception> checkCallStatus(errorHandler: ErrorLifter<E>, status: UniffiRustCallStatus) {
        if (status.isSuccess) {
            return
        } else if (status.isError) {
            throw errorHandler.lift(status.error_buf)
        } else if (status.isPanic) {
            // An empty buffer has no message to decode, so a fixed text is used.
            if (status.error_buf.len > 0) {
                throw InternalException(StringConverter.INSTANCE.liftFromBuffer(status.error_buf))
            } else {
                throw InternalException("Rust panic")
            }
        } else {
            throw InternalException("Unknown rust call status: ${status.code}")
        }
    }

    /**
     * Polls the future until it is ready, then completes, lifts and always frees it.
     */
    @JvmStatic
    suspend fun <T, F, E : Exception> callAsync(
        rustFuture: Long,
        pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
        completeFunc: (Long, UniffiRustCallStatus) -> F,
        freeFunc: (Long) -> Unit,
        liftFunc: (F) -> T,
        errorHandler: ErrorLifter<E>,
    ): T {
        try {
            do {
                // Each iteration inserts a fresh continuation, and the callback removes it, so the
                // map does not grow across polls. Any result other than ready polls again.
                val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                    pollFunc(rustFuture, uniffiRustFutureContinuationCallbackImpl, uniffiContinuationHandleMap.insert(continuation))
                }
            } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY)
            val status = UniffiRustCallStatus()
            val value = completeFunc(rustFuture, status)
            // The status is checked before lifting, so an error or panic never reaches liftFunc.
            checkCallStatus(errorHandler, status)
            return liftFunc(value)
        } finally {
            // Runs on success, error and cancellation alike, so the future is released on every
            // exit.
            freeFunc(rustFuture)
        }
    }
}
