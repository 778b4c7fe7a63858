package app.security;

import A3.k_2;
import A3.t_2;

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

import l3.u_2;

import o5.B_2;
import o5.n_2;
import o5.r_2;

import org.conscrypt.Conscrypt;

/**
 * The client is built once, at class initialisation, and shared by every caller.
 */
public abstract class HttpClientHolder {
    public static final ClientFactory factory = new ClientFactory(null);
    private static final B_2 client = HttpClientHolder.ClientFactory.createClient(HttpClientHolder.factory);

    public static final B_2 getClient() {
        return client;
    }

    public static final class ClientFactory {
        public ClientFactory(k_2 defaultConstructorMarker) {
            this();
        }

        public static final B_2 createClient(ClientFactory clientFactory) {
            return clientFactory.buildClient();
        }

        /**
         * The dispatcher runs on a fixed pool of a single thread. The three chained builder calls
         * each take 5 seconds.
         */
        private final B_2 buildClient() {
            X509TrustManager trustManager;
            SSLContext sslContext;
            ExecutorService executorService = Executors.newFixedThreadPool(1);
            r_2 dispatcher = new r_2(executorService);
            dispatcher.j(3);
            B_2.a_2 newBuilder = new B_2().z();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            B_2.a_2 clientBuilder = newBuilder.e(dispatcher).c(5L, timeUnit).P(5L, timeUnit).M(5L, timeUnit).d(u_2.e(n_2.h));
            // Only below API 29 is Conscrypt installed process-wide at position 1, which puts it
            // ahead of every other provider.
            if (!(Build.VERSION.SDK_INT >= 29)) {
                Provider conscrypt = Conscrypt.newProvider();
                // insertProviderAt returns -1 when the provider is already installed, so that case
                // takes the error log. The provider is still used below.
                if (Security.insertProviderAt(conscrypt, 1) == 1) {
                    Log.i("NU", "enabled conscrypt for TLS1.3 support on legacy android");
                } else {
                    Log.e("NU", "failed to enable conscrypt");
                }
                try {
                    trustManager = Conscrypt.getDefaultX509TrustManager();
                    t_2.d(trustManager, "getDefaultX509TrustManager(...)");
                    sslContext = SSLContext.getInstance("TLS", conscrypt);
                    t_2.d(sslContext, "getInstance(...)");
                    sslContext.init(null, new TrustManager[]{trustManager}, null);
                    clientBuilder.O(new TlsSocketFactory(sslContext.getSocketFactory()), trustManager);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return clientBuilder.b();
        }

        /**
         * Returns the same static client on every call, never a new one.
         */
        public final B_2 getSharedClient() {
            return HttpClientHolder.getClient();
        }

        private ClientFactory() {
        }
    }
}
