/*
 * Wraps a response body so that reading it reports progress. Length and media type pass straight
 * through to the wrapped body. source returns the wrapped body's stream routed through
 * ProgressSource, which calls the listener with the bytes read so far, the content length and an
 * end flag.
 */
package app.security;

import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function3;

public final class ProgressResponseBody extends ResponseBody {
    private BufferedSource bufferedSource;
    private final Function3 progressListener;
    private final ResponseBody responseBody;

    public ProgressResponseBody(ResponseBody responseBody, Function3 progressListener) {
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        Intrinsics.checkNotNullParameter(progressListener, "progressListener");
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    /**
     * These static accessors let ProgressSource reach the private wrapped body and listener.
     */
    public static final ResponseBody responseBodyOf(ProgressResponseBody body) {
        return body.responseBody;
    }

    public static final Function3 progressListenerOf(ProgressResponseBody body) {
        return body.progressListener;
    }

    @Override
    public long contentLength() {
        return this.responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // The source is built once and cached, so every caller reads the same stream; a fresh
        // wrapper on each call would restart the byte count at zero.
        if (this.bufferedSource == null) {
            this.bufferedSource = Okio.buffer(wrapSource(this.responseBody.source()));
        }
        BufferedSource buffered = this.bufferedSource;
        Intrinsics.checkNotNull(buffered);
        return buffered;
    }

    private final Source wrapSource(Source source) {
        return new ProgressSource(source, this);
    }
}
