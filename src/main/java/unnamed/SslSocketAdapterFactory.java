package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // The flag is read, but no socket is ever matched
        boolean enabled = SslDefaults.enabled;
        return false;
    }

    /**
     * The socket argument is ignored; every call returns a new adapter instance.
     */
    @Override
    public final SocketAdapter buildAdapter(SSLSocket sslSocket) {
        return new ConscryptSocketAdapter();
    }
}
