package app.security;

import A3.t_2;

import F5.f_2;
import F5.n_2;
import F5.y_2;

import o5.A_2;
import o5.G_2;

import z3.q_2;

/**
 * Forwards length and type to the wrapped body and counts bytes only on the source it hands out.
 */
public final class ProgressResponseBody extends G_2 {
    private f_2 bufferedSource;
    private final q_2 progressListener;
    private final G_2 responseBody;

    public ProgressResponseBody(G_2 responseBody, q_2 progressListener) {
        t_2.e(responseBody, "responseBody");
        t_2.e(progressListener, "progressListener");
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    /**
     * These static accessors let ProgressSource read the private fields.
     */
    public static final G_2 responseBodyOf(ProgressResponseBody body) {
        return body.responseBody;
    }

    public static final q_2 progressListenerOf(ProgressResponseBody body) {
        return body.progressListener;
    }

    @Override
    public long l() {
        return this.responseBody.l();
    }

    @Override
    public A_2 n() {
        return this.responseBody.n();
    }

    /**
     * The wrapped source is created once and cached. Repeated calls share it, so bytes are never
     * counted twice.
     */
    @Override
    public f_2 q() {
        if (this.bufferedSource == null) {
            this.bufferedSource = n_2.b(wrapSource(this.responseBody.q()));
        }
        f_2 buffered = this.bufferedSource;
        t_2.b(buffered);
        return buffered;
    }

    private final y_2 wrapSource(y_2 source) {
        return new ProgressSource(source, this);
    }
}
