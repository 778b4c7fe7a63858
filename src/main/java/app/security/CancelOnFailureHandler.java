package app.security;

import o5.e_2;

import z3.l_2;

/**
 * Cancels the call whatever throwable arrives, including null.
 */
public final class CancelOnFailureHandler implements l_2 {
    final e_2 call;

    public CancelOnFailureHandler(e_2 call) {
        this.call = call;
    }

    public final void cancelCall(Throwable throwable) {
        this.call.cancel();
    }

    @Override
    public Object k(Object obj) {
        cancelCall((Throwable) obj);
        return k3.N_2.a;
    }
}
