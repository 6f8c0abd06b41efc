package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * The TLS features of the platform the app runs on: offering HTTP protocols during the handshake (ALPN) and reading
 * the one the server picked.
 */
public abstract class TlsPlatform {

    // protocols are HttpProtocol values, in order of preference.
    public abstract void configureProtocols(SSLSocket socket, String hostname, List protocols);

    // The protocol the handshake selected, or null.
    public abstract String getSelectedProtocol(SSLSocket socket);
}
