package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** Platform TLS features of one kind of SSL socket: ALPN protocols, SNI host name and session tickets. */
public interface SocketAdapter {
    boolean matchesSocket(SSLSocket socket);

    boolean isSupported();

    /** The protocol ALPN picked for the socket, or null. */
    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    /** hostname is null for a socket that must not send SNI; protocols are the ALPN names, in order. */
    void configureSocket(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;
}
