/*
 * SSL socket factory that hands every socket creation to a wrapped factory, then limits each
 * resulting SSLSocket to TLSv1.3 alone. Cipher suite queries pass straight through to the wrapped
 * factory.
 */
package app.security;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;

    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    private Socket enableTls(Socket socket) {
        // Non-SSL sockets are returned untouched. Enabling only TLSv1.3 makes the handshake fail
        // with any peer that lacks it, and setEnabledProtocols throws IllegalArgumentException if
        // the socket's provider does not support that protocol.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.3"});
        }
        return socket;
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket() throws IOException {
        // The no-argument form yields an unconnected socket; if the wrapped factory returns an
        // SSLSocket, it is limited as well.
        return enableTls(this.delegate.createSocket());
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(Socket paramSocket, String paramString, int paramInt, boolean paramBoolean) throws IOException {
        // Wraps an already connected socket in TLS; the boolean decides whether closing the TLS
        // socket also closes the underlying one.
        return enableTls(this.delegate.createSocket(paramSocket, paramString, paramInt, paramBoolean));
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(String paramString, int paramInt) throws IOException {
        return enableTls(this.delegate.createSocket(paramString, paramInt));
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(String paramString, int paramInt1, InetAddress paramInetAddress, int paramInt2) throws IOException {
        return enableTls(this.delegate.createSocket(paramString, paramInt1, paramInetAddress, paramInt2));
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress paramInetAddress, int paramInt) throws IOException {
        return enableTls(this.delegate.createSocket(paramInetAddress, paramInt));
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress paramInetAddress1, int paramInt1, InetAddress paramInetAddress2, int paramInt2) throws IOException {
        return enableTls(this.delegate.createSocket(paramInetAddress1, paramInt1, paramInetAddress2, paramInt2));
    }
}
