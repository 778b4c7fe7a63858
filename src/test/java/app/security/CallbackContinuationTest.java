/*
 * Robolectric tests that connect OkHttp's enqueue to a coroutine continuation without any
 * coroutine scope. suspended builds a CancellableContinuationImpl whose resumption completes a
 * CompletableFuture, and the test thread waits on that future. One test serves a fixed HTTP reply
 * from a local socket and expects a resume with the Response. Another expects a resume with the
 * failure from a refused cleartext call. The last checks that cancelling the continuation cancels
 * the OkHttp call through CancelOnFailureHandler.
 */
package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownServiceException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackContinuationTest {

    /** A suspended continuation whose resumption lands in the returned future. */
    private static CancellableContinuationImpl suspended(CompletableFuture<Object> result) {
        // resumeWith receives the raw result object, either the value itself or a Result failure,
        // and puts it into the future unchanged.
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object value) { result.complete(value); }
        }, 1);
        // Sets up cancellation support before the continuation is handed out, so cancel and
        // invokeOnCancellation act on it.
        continuation.initCancellability();
        // COROUTINE_SUSPENDED shows the continuation is still waiting and can complete only
        // through a later resume.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), continuation.getResult());
        return continuation;
    }

    @Test
    public void enqueuedCallResumesWithTheResponse() throws Exception {
        // Port 0 picks a free port, and a backlog of 1 is enough for the single connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
                    // Reads request lines up to the blank line that ends the HTTP headers.
                    while (!in.readLine().isEmpty()) { }
                    OutputStream out = socket.getOutputStream();
                    // Content-Length 5 matches the five body bytes, and Connection close lets the
                    // client see where the reply ends.
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 5\r\nConnection: close\r\n\r\nhello".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                } catch (Exception ignored) { }
            }).start();
            CompletableFuture<Object> result = new CompletableFuture<>();
            Call call = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.getLocalPort() + "/").build());
            call.enqueue(new CallbackContinuation(suspended(result)));
            // The wait is bounded by 10 seconds, so a missing resume fails the test instead of
            // hanging. try-with-resources closes the response.
            try (Response response = (Response) result.get(10, TimeUnit.SECONDS)) {
                assertEquals(200, response.code());
                assertEquals("hello", response.body().string());
            }
        }
    }

    @Test
    public void failedCallResumesWithTheIOException() throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        // The shared client refuses cleartext, so this call fails before any connection is made.
        Call call = HttpClientHolder.getClient().newCall(new Request.Builder().url("http://127.0.0.1:9/").build());
        call.enqueue(new CallbackContinuation(suspended(result)));
        Object failure = result.get(10, TimeUnit.SECONDS);
        try {
            // Rethrows the exception held in a failure. After a success, the AssertionError below
            // is caught as well, but it fails the instanceof check, so a success still fails the
            // test.
            ResultKt.throwOnFailure(failure);
            throw new AssertionError("no failure");
        } catch (Throwable expected) {
            assertTrue(expected instanceof UnknownServiceException);
            assertTrue(expected.getMessage().contains("CLEARTEXT"));
        }
    }

    @Test
    public void cancellingTheContinuationCancelsTheCall() {
        CancellableContinuationImpl continuation = suspended(new CompletableFuture<>());
        Call call = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:9/").build());
        // The handler is registered by hand so that cancel invokes it. isCanceled then shows
        // whether the cancellation reached the call.
        continuation.invokeOnCancellation(new CancelOnFailureHandler(call));
        // A null cause makes this a plain cancellation.
        continuation.cancel(null);
        assertTrue(call.isCanceled());
    }
}
