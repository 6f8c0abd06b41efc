/*
 * Sets up TLS application-protocol negotiation (ALPN) through the standard SSLParameters and
 * SSLSocket API. A static check decides once, at class load, whether that API exists.
 * configureProtocols turns the caller's HttpProtocol list into protocol-name strings and writes
 * them to the socket. getSelectedProtocol reads back the protocol the handshake agreed on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnPlatform extends TlsPlatform {
    public static final boolean hasAlpnApi;

    static {
        Integer specVersion;
        String property = System.getProperty("java.specification.version");
        if (property != null) {
            // A version string that NumberParsers cannot turn into an integer yields null and
            // falls through to the reflection probe.
            specVersion = NumberParsers.parseInteger(property);
        } else {
            specVersion = null;
        }
        boolean available = false;
        if (specVersion != null) {
            // SSLParameters can carry application protocols from Java 9 on
            if (specVersion.intValue() >= 9) {
                available = true;
            }
        } else {
            try {
                // Finding this method on SSLSocket is taken as proof that the ALPN API is present.
                SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
                available = true;
            } catch (NoSuchMethodException ignored) {
            }
        }
        hasAlpnApi = available;
    }

    @Override // unnamed.TlsPlatform
    public final void configureProtocols(SSLSocket socket, String hostname, List list) {
        SSLParameters sslParameters = socket.getSSLParameters();
        // HTTP/1.0 is left out of the offered protocols
        ArrayList filtered = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if ((HttpProtocol) next != HttpProtocol.HTTP_1_0) {
                filtered.add(next);
            }
        }
        ArrayList arrayList = new ArrayList(ListUtils.sizeOrDefault(filtered, 10));
        int size = filtered.size();
        int i = 0;
        while (i < size) {
            Object protocol = filtered.get(i);
            i++;
            arrayList.add(((HttpProtocol) protocol).protocolName);
        }
        // Worked case: [HTTP_1_0, HTTP_2, HTTP_1_1] becomes the names of HTTP_2 and HTTP_1_1, in
        // that order.
        sslParameters.setApplicationProtocols((String[]) arrayList.toArray(new String[0]));
        // The edited parameters are written back, since changing the fetched object alone does not
        // update the socket.
        socket.setSSLParameters(sslParameters);
    }

    @Override // unnamed.TlsPlatform
    public final String getSelectedProtocol(SSLSocket socket) {
        try {
            String applicationProtocol = socket.getApplicationProtocol();
            // An empty string means no protocol was negotiated, so it is reported as null, the
            // same as an unsupported call.
            if (applicationProtocol == null || applicationProtocol.equals("")) {
                return null;
            }
            return applicationProtocol;
        } catch (UnsupportedOperationException ignored) {
            return null;
        }
    }
}
