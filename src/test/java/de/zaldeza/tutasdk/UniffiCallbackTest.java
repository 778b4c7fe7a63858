/*
 * Calls Java implementations of FileClient and RestClient back through the native library and
 * checks success and both error kinds. Each test inserts its client into the converter's handle
 * map, passes the returned handle to a native method as a pointer, and drives the returned future
 * with callAsync using the matching poll, complete and free functions. A declared exception comes
 * back as its own type, while any other exception becomes InternalException carrying the
 * original's text. Freeing the client through the library removes its handle, so a later lookup
 * fails.
 */
package de.zaldeza.tutasdk;

import static de.zaldeza.tutasdk.NativeCalendarFacadeTest.await;
import static de.zaldeza.tutasdk.NativeCalendarFacadeTest.errorMessage;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import api.FileClient;
import api.HttpMethod;
import api.RestClient;
import api.RestClientOptions;
import api.RestResponse;
import com.sun.jna.Pointer;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.junit.Test;

public class UniffiCallbackTest {
    private final UniffiLib lib = UniffiLib.Companion.getInstance();

    /**
     * Keeps content in memory and answers without suspending; "broken" throws an unchecked
     * exception and an unknown name the declared FileClientException.
     */
    private final FileClient files = new FileClient() {
        private final Map<String, byte[]> stored = new HashMap<>();

        @Override
        public Object persistContent(String name, byte[] content, Continuation<? super Unit> c) {
            stored.put(name, content);
            return Unit.INSTANCE;
        }

        @Override
        public Object readContent(String name, Continuation<? super byte[]> c) throws FileClientException {
            if (name.equals("broken")) {
                throw new IllegalStateException("disk gone");
            }
            if (!stored.containsKey(name)) {
                throw new FileClientException("no such file: " + name);
            }
            return stored.get(name);
        }
    };

    /**
     * Echoes the method, URL and body so the test can check what reached it; /crash throws
     * unchecked, /missing the declared RestClientException.
     */
    private final RestClient rest = (url, method, options, c) -> {
        if (url.endsWith("/crash")) {
            throw new IllegalStateException("socket closed");
        }
        if (url.endsWith("/missing")) {
            throw new RestClientException("404 " + url);
        }
        // Builds the body from the UTF-8 request body so the echo shows all three inputs crossed
        // the boundary intact.
        byte[] body = (method + " " + url + " " + new String(options.getBody(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        return new RestResponse(200, options.getHeaders(), body);
    };

    /**
     * The native call only returns a future handle; callAsync then polls it, completes it, frees
     * it, and lifts either the bytes or a FileClientException.
     */
    private byte[] readContent(long handle, String name) throws Exception {
        long future = lib.uniffi_tutasdk_fn_method_fileclient_read_content(new Pointer(handle), StringConverter.INSTANCE.lowerToBuffer(name));
        return await((scope, c) -> RustCallHelper.callAsync(future, this::poll, lib::ffi_tutasdk_rust_future_complete_rust_buffer,
                this::free, FfiConverterByteArray.INSTANCE::lift, buf -> (FileClientException) FfiConverterTypeFileClientError.INSTANCE.lift(buf), c));
    }

    /**
     * Same pattern as readContent but with three lowered arguments and a RestResponse result.
     */
    private RestResponse request(long handle, String url) throws Exception {
        RestClientOptions options = new RestClientOptions(Map.of("Accept", "*/*"), "q=1".getBytes(StandardCharsets.UTF_8));
        long future = lib.uniffi_tutasdk_fn_method_restclient_request_binary(new Pointer(handle), StringConverter.INSTANCE.lowerToBuffer(url),
                FfiConverterTypeHttpMethod.INSTANCE.lower(HttpMethod.POST), FfiConverterTypeRestClientOptions.INSTANCE.lower(options));
        return await((scope, c) -> RustCallHelper.callAsync(future, this::poll, lib::ffi_tutasdk_rust_future_complete_rust_buffer,
                this::free, buf -> (RestResponse) FfiConverterTypeRestResponse.INSTANCE.lift(buf), buf -> (RestClientException) FfiConverterTypeRestClientError.INSTANCE.lift(buf), c));
    }

    /**
     * Adapts the native poll to the Unit-returning function callAsync expects; the Long parameters
     * match the future and callback data handles.
     */
    private Unit poll(Long future, UniffiRustFutureContinuationCallback callback, Long data) {
        lib.ffi_tutasdk_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    private Unit free(Long future) {
        lib.ffi_tutasdk_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    @Test
    public void fileClientIsCalledBackWithSuccessAndBothErrorStatuses() throws Exception {
        // The handle map key is what the native side receives, wrapped as a Pointer.
        long handle = FfiConverterTypeFileClient.INSTANCE.getHandleMap().insert(files);
        long persist = lib.uniffi_tutasdk_fn_method_fileclient_persist_content(new Pointer(handle),
                StringConverter.INSTANCE.lowerToBuffer("a.txt"), FfiConverterByteArray.INSTANCE.lower(new byte[] {1, 2, 3}));
        // persist_content returns no value, so the void poll, complete and free functions are
        // used, the result lifter passes Unit through and CallStatusErrorHandler handles errors.
        await((scope, c) -> RustCallHelper.callAsync(persist, (f, cb, d) -> {
            lib.ffi_tutasdk_rust_future_poll_void(f, cb, d);
            return Unit.INSTANCE;
        }, (f, status) -> {
            lib.ffi_tutasdk_rust_future_complete_void(f, status);
            return Unit.INSTANCE;
        }, f -> {
            lib.ffi_tutasdk_rust_future_free_void(f);
            return Unit.INSTANCE;
        }, unit -> unit, CallStatusErrorHandler.INSTANCE, c));
        assertArrayEquals(new byte[] {1, 2, 3}, readContent(handle, "a.txt"));
        assertEquals("FileClientException: no such file: b.txt", errorMessage(() -> readContent(handle, "b.txt")));
        // The unchecked exception is not declared, so it arrives as InternalException with the
        // original's toString as message.
        assertEquals("InternalException: java.lang.IllegalStateException: disk gone", errorMessage(() -> readContent(handle, "broken")));

        // After free, the handle map no longer holds the client, as the next assertion shows.
        lib.uniffi_tutasdk_fn_free_fileclient(new Pointer(handle), new UniffiRustCallStatus());
        assertEquals("InternalException: UniffiHandleMap.get: Invalid handle", errorMessage(() -> FfiConverterTypeFileClient.INSTANCE.getHandleMap().get(handle)));
    }

    @Test
    public void restClientIsCalledBackWithSuccessAndBothErrorStatuses() throws Exception {
        long handle = FfiConverterTypeRestClient.INSTANCE.getHandleMap().insert(rest);
        RestResponse response = request(handle, "https://example.org/events");
        assertEquals(200, response.getStatus());
        assertEquals(Map.of("Accept", "*/*"), response.getHeaders());
        assertEquals("POST https://example.org/events q=1", new String(response.getBody(), StandardCharsets.UTF_8));
        assertEquals("RestClientException: 404 https://example.org/missing", errorMessage(() -> request(handle, "https://example.org/missing")));
        assertEquals("InternalException: java.lang.IllegalStateException: socket closed", errorMessage(() -> request(handle, "https://example.org/crash")));

        lib.uniffi_tutasdk_fn_free_restclient(new Pointer(handle), new UniffiRustCallStatus());
        assertEquals("InternalException: UniffiHandleMap.get: Invalid handle", errorMessage(() -> FfiConverterTypeRestClient.INSTANCE.getHandleMap().get(handle)));
    }
}
