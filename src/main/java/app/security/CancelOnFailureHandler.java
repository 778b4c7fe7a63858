/*
 * One-argument callback that cancels the held OkHttp Call whatever Throwable it receives; the
 * argument itself is not read.
 */
package app.security;

import okhttp3.Call;

import kotlin.jvm.functions.Function1;

public final class CancelOnFailureHandler implements Function1 {
    final Call call;

    public CancelOnFailureHandler(Call call) {
        this.call = call;
    }

    public final void cancelCall(Throwable throwable) {
        this.call.cancel();
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-Throwable argument, while null passes the
        // cast.
        cancelCall((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
