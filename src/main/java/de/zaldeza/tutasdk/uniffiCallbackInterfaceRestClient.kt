/*
 * Serves Rust's calls into a Kotlin RestClient the same way. requestBinary resolves the
 * implementation from its handle, lifts the url, method and options, and runs the suspend request
 * in a GlobalScope coroutine. That coroutine completes the Rust future with a lowered RestResponse
 * or with an error status. The job is kept in uniffiForeignFutureHandleMap, uniffiFree releases a
 * client handle, and register passes the two-entry vtable to the library.
 */
package de.zaldeza.tutasdk

import api.HttpMethod
import api.RestClient
import api.RestClientOptions
import api.RestResponse
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// The callback methods for callback interface RestClient

internal object uniffiCallbackInterfaceRestClient {
    /**
     * Three buffers are lifted. method and options are cast after lifting, and a failed cast
     * throws inside the coroutine, so it is reported as an error status.
     */
    internal object requestBinary : UniffiCallbackInterfaceRestClientMethod0 {
        override fun callback(uniffiHandle: Long, `url`: RustBuffer.ByValue, `method`: RustBuffer.ByValue, `options`: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFuture) {
            val uniffiObj: RestClient = FfiConverterTypeRestClient.handleMap.get(uniffiHandle)
            val makeCall = suspend { ->
                uniffiObj.requestBinary(
                    StringConverter.INSTANCE.liftFromBuffer(`url`),
                    FfiConverterTypeHttpMethod.lift(`method`) as HttpMethod,
                    FfiConverterTypeRestClientOptions.lift(`options`) as RestClientOptions,
                )
            }
            // The RestResponse is lowered into a RustBuffer and paired with a default status, then
            // written before the callback receives it.
            val uniffiHandleSuccess = { returnValue: RestResponse ->
                val uniffiResult = UniffiForeignFutureStructRustBuffer.UniffiByValue(
                    FfiConverterTypeRestResponse.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    uniffiResult,
                )
            }
            // On error, an empty buffer stands in the return slot beside the supplied status.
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
                    // A RestClientException goes through FfiConverterTypeRestClientError as code
                    // 1. Anything else, such as a ClassCastException from the casts above, becomes
                    // code 2 with its toString text.
                    if (e is RestClientException) {
                        // 1: expected error, lowered through the error converter
                        uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeRestClientError.lower(e)))
                    } else {
                        // 2: unexpected error, passed on as its message
                        uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), StringConverter.INSTANCE.lowerToBuffer(e.toString())))
                    }
                }
            }
            // Same hand-off as in the other callback objects: the job's handle plus
            // uniffiForeignFutureFreeImpl form the returned future.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFuture(handle, uniffiForeignFutureFreeImpl))
        }
    }
    

    /**
     * Drops the RestClient entry that requestBinary looks up by handle.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeRestClient.handleMap.remove(handle)
        }
    }
    

    /**
     * Holds just requestBinary and uniffiFree, in constructor parameter order.
     */
    internal var vtable = UniffiVTableCallbackInterfaceRestClient.UniffiByValue(
        requestBinary,
        uniffiFree,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Passes this object's vtable to the native library.
        lib.uniffi_tutasdk_fn_init_callback_vtable_restclient(vtable)
    }
}
