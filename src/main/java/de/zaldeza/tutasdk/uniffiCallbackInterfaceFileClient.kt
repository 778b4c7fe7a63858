/*
 * Serves Rust's calls into a Kotlin FileClient. Each method object looks up the Kotlin
 * implementation by the handle Rust passes, lifts the Rust buffers into Kotlin values and runs the
 * suspend call in a GlobalScope coroutine. That coroutine completes the Rust future through the
 * supplied callback, with either the lowered result and a default call status or a status carrying
 * the error. The launched job is stored in uniffiForeignFutureHandleMap, and its handle, paired
 * with uniffiForeignFutureFreeImpl, is written to uniffiOutReturn. vtable bundles the methods with
 * uniffiFree, which drops a handle-map entry, and register hands the vtable to the library.
 */
package de.zaldeza.tutasdk

import api.FileClient
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// The callback methods for callback interface FileClient

internal object uniffiCallbackInterfaceFileClient {
    /**
     * Persists a named byte array; the Kotlin call returns Unit, so only a call status travels
     * back on success.
     */
    internal object persistContent : UniffiCallbackInterfaceFileClientMethod0 {
        override fun callback(uniffiHandle: Long, `name`: RustBuffer.ByValue, `content`: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFuture) {
            // The handle has to be one present in FfiConverterTypeFileClient.handleMap, that is,
            // not yet removed by uniffiFree.
            val uniffiObj: FileClient = FfiConverterTypeFileClient.handleMap.get(uniffiHandle)
            // Lifting happens inside this lambda, which runs in the coroutine, so a conversion
            // failure reaches the catch below and is reported through the callback rather than
            // thrown to the caller.
            val makeCall = suspend { ->
                uniffiObj.persistContent(
                    StringConverter.INSTANCE.liftFromBuffer(`name`),
                    FfiConverterByteArray.lift(`content`),
                )
            }
            // With no return value, the struct carries only a default-constructed status, the
            // success case as opposed to codes 1 and 2 below. It is written before being handed to
            // the callback.
            val uniffiHandleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureStructVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    uniffiResult,
                )
            }
            // Wraps whatever status the catch block built, unchanged.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureStructVoid.UniffiByValue(callStatus),
                )
            }

            // The coroutine is owned by the Rust future, so it is not bound to a structured scope
            @OptIn(DelicateCoroutinesApi::class)
            val job = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    // Example: a FileClientException from persistContent gives code 1 with the
                    // converter's buffer, while an IllegalStateException gives code 2 with its
                    // toString text.
                    if (e is FileClientException) {
                        // 1: expected error, lowered through the error converter
                        uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeFileClientError.lower(e)))
                    } else {
                        // 2: unexpected error, passed on as its message
                        uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), StringConverter.INSTANCE.lowerToBuffer(e.toString())))
                    }
                }
            }
            // The job is launched before its handle exists, and the handle is what goes back in
            // the future struct.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            // The future is delivered through this out-parameter; callback itself returns nothing.
            uniffiOutReturn.uniffiSetValue(UniffiForeignFuture(handle, uniffiForeignFutureFreeImpl))
        }
    }
    

    /**
     * Reads a named file's bytes; the flow matches persistContent, except that the result is a
     * ByteArray lowered into a RustBuffer.
     */
    internal object readContent : UniffiCallbackInterfaceFileClientMethod1 {
        override fun callback(uniffiHandle: Long, `name`: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFuture) {
            val uniffiObj: FileClient = FfiConverterTypeFileClient.handleMap.get(uniffiHandle)
            val makeCall = suspend { ->
                uniffiObj.readContent(
                    StringConverter.INSTANCE.liftFromBuffer(`name`),
                )
            }
            val uniffiHandleSuccess = { returnValue: ByteArray ->
                val uniffiResult = UniffiForeignFutureStructRustBuffer.UniffiByValue(
                    FfiConverterByteArray.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    uniffiResult,
                )
            }
            // An empty RustBuffer.ByValue() fills the return slot so that the struct is complete
            // next to the error status.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureStructRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    ),
                )
            }

            // The coroutine is owned by the Rust future, so it is not bound to a structured scope
            @OptIn(DelicateCoroutinesApi::class)
            val job = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    if (e is FileClientException) {
                        // 1: expected error, lowered through the error converter
                        uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeFileClientError.lower(e)))
                    } else {
                        // 2: unexpected error, passed on as its message
                        uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), StringConverter.INSTANCE.lowerToBuffer(e.toString())))
                    }
                }
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFuture(handle, uniffiForeignFutureFreeImpl))
        }
    }
    

    /**
     * Removes the entry that the method callbacks look up with the same handle.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeFileClient.handleMap.remove(handle)
        }
    }
    

    /**
     * Constructor arguments are positional, so they follow the parameter order of
     * UniffiVTableCallbackInterfaceFileClient.UniffiByValue.
     */
    internal var vtable = UniffiVTableCallbackInterfaceFileClient.UniffiByValue(
        persistContent,
        readContent,
        uniffiFree,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // The vtable passed here stays referenced from this object after the call.
        lib.uniffi_tutasdk_fn_init_callback_vtable_fileclient(vtable)
    }
}
