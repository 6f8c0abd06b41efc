package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * The TLS settings a connection may use: whether it is TLS at all, the TLS versions and cipher suites allowed (null
 * allows whatever the socket enables) and whether TLS extensions (SNI, ALPN) are sent.
 */
public final class ConnectionModeSpec {
    // Cipher suites compare by name without their "TLS_" or "SSL_" prefix, as the JDK and Android name some both ways.
    static final Comparator<String> CIPHER_SUITE_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            return strip(a).compareTo(strip(b));
        }

        private String strip(String name) {
            return name.startsWith("TLS_") || name.startsWith("SSL_") ? name.substring(4) : name;
        }
    };

    public final boolean tls;
    public final boolean tlsExtensions;
    public final String[] cipherSuites;
    public final String[] tlsVersions;

    public ConnectionModeSpec(boolean tls, boolean tlsExtensions, String[] cipherSuites, String[] tlsVersions) {
        this.tls = tls;
        this.tlsExtensions = tlsExtensions;
        this.cipherSuites = cipherSuites;
        this.tlsVersions = tlsVersions;
    }

    public final List cipherSuiteList() {
        return cipherSuites == null ? null : Arrays.asList(cipherSuites);
    }

    public final List tlsVersionList() {
        return tlsVersions == null ? null : Arrays.asList(tlsVersions);
    }

    // The socket can use this spec when it enables at least one of its versions and one of its cipher suites.
    public final boolean isCompatible(SSLSocket socket) {
        if (!tls) {
            return false;
        }
        if (tlsVersions != null && !intersects(tlsVersions, socket.getEnabledProtocols(), Comparator.<String>naturalOrder())) {
            return false;
        }
        return cipherSuites == null || intersects(cipherSuites, socket.getEnabledCipherSuites(), CIPHER_SUITE_ORDER);
    }

    private static boolean intersects(String[] wanted, String[] enabled, Comparator<String> order) {
        if (wanted.length == 0 || enabled == null || enabled.length == 0) {
            return false;
        }
        for (String a : wanted) {
            for (String b : enabled) {
                if (order.compare(a, b) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        if (!tls) {
            return "ConnectionSpec()";
        }
        return "ConnectionSpec(cipherSuites=" + cipherSuiteList() + ", tlsVersions=" + tlsVersionList() + ", supportsTlsExtensions=" + tlsExtensions + ")";
    }
}
