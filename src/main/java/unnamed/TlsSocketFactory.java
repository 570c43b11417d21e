/*
 * Apache HttpClient socket factory that builds its sockets from its own TLS SSLContext rather than
 * the parent's. The key store goes only to the parent constructor. Both createSocket overrides
 * delegate to that context's socket factory: one wraps an already connected socket for host and
 * port, the other returns an unconnected socket.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
    public static final int NO_FLAGS = 0;
    public SSLContext sslContext;

    public TlsSocketFactory(KeyStore keyStore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(keyStore);
        SSLContext context = SSLContext.getInstance("TLS");
        this.sslContext = context;
        // Null arguments make JSSE use the default key managers, trust managers and random source.
        context.init(null, null, null);
    }

    @Override // org.apache.http.conn.ssl.SSLSocketFactory, org.apache.http.conn.scheme.LayeredSocketFactory
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // With autoClose true, closing the returned TLS socket also closes the wrapped one.
        return this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }

    @Override // org.apache.http.conn.ssl.SSLSocketFactory, org.apache.http.conn.scheme.SocketFactory
    public Socket createSocket() throws IOException {
        return this.sslContext.getSocketFactory().createSocket();
    }
}
