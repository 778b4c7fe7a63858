/*
 * Adapts OkHttp's asynchronous callback to a coroutine continuation. Each outcome resumes the
 * continuation once: with the IOException as a failure, or with the Response as a success value.
 */
package app.security;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.ResultKt;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public final class CallbackContinuation implements Callback {
    final CancellableContinuation continuation;

    public CallbackContinuation(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        // createFailure wraps the exception, so the suspended caller sees it thrown at its resume
        // point.
        this.continuation.resumeWith(ResultKt.createFailure(e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A plain value passed to resumeWith counts as a successful Result, so the caller receives
        // this Response directly.
        this.continuation.resumeWith(response);
    }
}
