/*
 * Builds one OkHttpClient during class initialization and hands it out from getClient and
 * getSharedClient. The client allows only modern TLS connections, uses short timeouts and has a
 * single worker thread. Below Android API 29 it also installs Conscrypt as the top security
 * provider and wires in a socket factory that limits sockets to TLSv1.3.
 */
package app.security;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.util.Log;

import java.security.Provider;
import java.security.Security;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;

import okhttp3.OkHttpClient;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;

import org.conscrypt.Conscrypt;

public abstract class HttpClientHolder {
    /**
     * Must stay declared before client. Static fields initialize in order, and client's
     * initializer reads factory, which would still be null if the two were swapped.
     */
    public static final ClientFactory factory = new ClientFactory(null);
    private static final OkHttpClient client = HttpClientHolder.ClientFactory.createClient(HttpClientHolder.factory);

    public static final OkHttpClient getClient() {
        return client;
    }

    public static final class ClientFactory {
        public ClientFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final OkHttpClient createClient(ClientFactory clientFactory) {
            return clientFactory.buildClient();
        }

        private final OkHttpClient buildClient() {
            X509TrustManager trustManager;
            SSLContext sslContext;
            // With one pool thread, at most one call runs at a time, even though the dispatcher
            // hands up to three to the pool; the others wait in the pool's queue.
            ExecutorService executorService = Executors.newFixedThreadPool(1);
            Dispatcher dispatcher = new Dispatcher(executorService);
            dispatcher.setMaxRequests(3);
            OkHttpClient.Builder newBuilder = new OkHttpClient().newBuilder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // Each timeout is 5 seconds, and having MODERN_TLS as the only connection spec means
            // plain http URLs are refused.
            OkHttpClient.Builder clientBuilder = newBuilder.dispatcher(dispatcher).connectTimeout(5L, timeUnit).readTimeout(5L, timeUnit).writeTimeout(5L, timeUnit).connectionSpecs(CollectionsKt.listOf(ConnectionSpec.MODERN_TLS));
            if (!(Build.VERSION.SDK_INT >= 29)) {
                Provider conscrypt = Conscrypt.newProvider();
                // insertProviderAt returns the position it used, or -1 when the provider is
                // already installed, so any result other than 1 is logged as a failure. The
                // conscrypt instance is still used below in either case.
                if (Security.insertProviderAt(conscrypt, 1) == 1) {
                    Log.i("NU", "enabled conscrypt for TLS1.3 support on legacy android");
                } else {
                    Log.e("NU", "failed to enable conscrypt");
                }
                try {
                    trustManager = Conscrypt.getDefaultX509TrustManager();
                    Intrinsics.checkNotNullExpressionValue(trustManager, "getDefaultX509TrustManager(...)");
                    sslContext = SSLContext.getInstance("TLS", conscrypt);
                    Intrinsics.checkNotNullExpressionValue(sslContext, "getInstance(...)");
                    sslContext.init(null, new TrustManager[]{trustManager}, null);
                    // If any step here throws, the stack trace is printed and the builder keeps
                    // its default socket factory, so the client still gets built.
                    clientBuilder.sslSocketFactory(new TlsSocketFactory(sslContext.getSocketFactory()), trustManager);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return clientBuilder.build();
        }

        public final OkHttpClient getSharedClient() {
            return HttpClientHolder.getClient();
        }

        private ClientFactory() {
        }
    }
}
