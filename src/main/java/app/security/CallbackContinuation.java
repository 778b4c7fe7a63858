package app.security;

import A3.t_2;

import W4.n_2;

import k3.x_2;
import k3.y_2;

import o5.F_2;
import o5.e_2;
import o5.f_2;

import java.io.IOException;

/**
 * Each callback resumes the continuation. a passes the IOException through y_2.a, and b passes the
 * response itself.
 */
public final class CallbackContinuation implements f_2 {
    final n_2 continuation;

    public CallbackContinuation(n_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void a(e_2 call, IOException e) {
        t_2.e(call, "call");
        t_2.e(e, "e");
        p3.e_2 cancellableContinuation = this.continuation;
        x_2.a_2 companion = x_2.q;
        cancellableContinuation.y(x_2.b(y_2.a(e)));
    }

    @Override
    public void b(e_2 call, F_2 response) {
        t_2.e(call, "call");
        t_2.e(response, "response");
        this.continuation.y(x_2.b(response));
    }
}
