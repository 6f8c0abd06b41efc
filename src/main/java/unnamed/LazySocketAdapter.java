/*
 * Defers building a SocketAdapter until a socket the factory accepts is seen, then reuses that one
 * delegate for all later calls. Protocol lookup and socket configuration go through delegateFor.
 * When no delegate exists yet and the factory rejects the socket, they return null or do nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements SocketAdapter {
    public final SocketAdapterFactory factory;
    public SocketAdapter delegate;

    public LazySocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        this.factory = socketAdapterFactory;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return this.factory.matchesSocket(socket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        SocketAdapter socketAdapter = delegateFor(socket);
        if (socketAdapter == null) {
            return null;
        }
        return socketAdapter.getSelectedProtocol(socket);
    }

    /**
     * Always true; whether a given socket is handled is decided per socket by matchesSocket.
     */
    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final void configureSocket(SSLSocket sslSocket, String hostname, List list) throws IOException, NoSuchMethodException {
        SocketAdapter socketAdapter = delegateFor(sslSocket);
        if (socketAdapter == null) {
            return;
        }
        socketAdapter.configureSocket(sslSocket, hostname, list);
    }

    /**
     * Synchronized so that concurrent first calls build at most one delegate. Once set, the
     * delegate is returned without rechecking whether the factory matches the socket.
     */
    public final synchronized SocketAdapter delegateFor(SSLSocket sSLSocket) throws NoSuchMethodException {
        SocketAdapter socketAdapterBuildAdapter;
        if (delegate == null && factory.matchesSocket(sSLSocket)) {
            socketAdapterBuildAdapter = factory.buildAdapter(sSLSocket);
            delegate = socketAdapterBuildAdapter;
        } else {
            socketAdapterBuildAdapter = delegate;
        }
        return socketAdapterBuildAdapter;
    }
}
