/*
 * Robolectric tests of the shared OkHttp client in HttpClientHolder and of TlsSocketFactory. The
 * first test pins the client's settings and shows it is the same instance the holder's factory
 * keeps. The second opens sockets through each TlsSocketFactory creation path against a local
 * server and reads the protocols each one enables.
 */
package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownServiceException;
import java.util.Collections;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpClientHolderTest {

    @Test
    public void sharedClientIsConfiguredOnceAndRefusesCleartext() throws Exception {
        OkHttpClient client = HttpClientHolder.getClient();
        assertSame(client, HttpClientHolder.factory.getSharedClient());
        // The dispatcher runs at most 3 requests at once, and each timeout is 5000 ms.
        assertEquals(3, client.dispatcher().getMaxRequests());
        assertEquals(5000, client.connectTimeoutMillis());
        assertEquals(5000, client.readTimeoutMillis());
        assertEquals(5000, client.writeTimeoutMillis());
        // MODERN_TLS as the only spec leaves no cleartext spec. That is why the plain http call
        // below throws UnknownServiceException mentioning CLEARTEXT.
        assertEquals(Collections.singletonList(ConnectionSpec.MODERN_TLS), client.connectionSpecs());
        try {
            client.newCall(new Request.Builder().url("http://127.0.0.1:9/").build()).execute();
            throw new AssertionError("cleartext call went through");
        } catch (UnknownServiceException expected) {
            assertTrue(expected.getMessage().contains("CLEARTEXT"));
        }
    }

    @Test
    public void everyTlsSocketEnablesOnlyTls13() throws Exception {
        // Wraps the JVM's default SSL socket factory, so the test sees only what TlsSocketFactory
        // changes on top of it.
        TlsSocketFactory factory = new TlsSocketFactory(SSLContext.getDefault().getSocketFactory());
        // The sockets connect without accept ever being called. A backlog of 5 holds the three
        // connections.
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            int port = server.getLocalPort();
            InetAddress host = InetAddress.getLoopbackAddress();
            // layered wraps the already connected plain socket. The unconnected socket is checked
            // too, so the protocol has to be set when each socket is created, not on connect.
            try (Socket plain = new Socket(host, port);
                 Socket unconnected = factory.createSocket();
                 Socket byName = factory.createSocket("127.0.0.1", port);
                 Socket byAddress = factory.createSocket(host, port);
                 Socket layered = factory.createSocket(plain, "localhost", port, true)) {
                for (Socket socket : new Socket[]{unconnected, byName, byAddress, layered}) {
                    // The joined list must be exactly TLSv1.3, so any other enabled protocol fails
                    // the test.
                    assertEquals("TLSv1.3", String.join(",", ((SSLSocket) socket).getEnabledProtocols()));
                }
            }
        }
    }
}
