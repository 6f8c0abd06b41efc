/*
 * Configures TLS sockets through Conscrypt's static helpers, reached by reflection so the class
 * loads without Conscrypt. isSupported only checks that Conscrypt can be found; matchesSocket also
 * asks Conscrypt whether the socket is one of its own, and the other two methods act only then.
 * configureSocket turns on session tickets, sets the host name when one is given and passes the
 * ALPN protocol list; getSelectedProtocol reads back the negotiated one.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * TLS features of sockets made by Conscrypt, when the app bundles it (org.conscrypt.Conscrypt is looked up at run
 * time): session tickets, the SNI host name and ALPN protocols.
 */
public final class ConscryptSocketAdapter implements SocketAdapter {

    private static Class conscrypt() {
        try {
            return Class.forName("org.conscrypt.Conscrypt");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Invokes a static Conscrypt method; a missing or inaccessible method becomes an
     * IllegalStateException, and one the method throws is rethrown wrapped around its own cause.
     */
    private static Object call(String name, Class[] types, Object... args) {
        try {
            Method method = conscrypt().getMethod(name, types);
            return method.invoke(null, args);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("Conscrypt lacks " + name, e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    @Override
    public final boolean isSupported() {
        return conscrypt() != null;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return isSupported() && (Boolean) call("isConscrypt", new Class[]{SSLSocket.class}, socket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        return matchesSocket(socket) ? (String) call("getApplicationProtocol", new Class[]{SSLSocket.class}, socket) : null;
    }

    @Override
    public final void configureSocket(SSLSocket socket, String hostname, List protocols) {
        if (!matchesSocket(socket)) {
            return;
        }
        call("setUseSessionTickets", new Class[]{SSLSocket.class, boolean.class}, socket, true);
        if (hostname != null) {
            call("setHostname", new Class[]{SSLSocket.class, String.class}, socket, hostname);
        }
        // Conscrypt takes a String array, so each protocol is written as its text.
        String[] names = new String[protocols.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(protocols.get(i));
        }
        call("setApplicationProtocols", new Class[]{SSLSocket.class, String[].class}, socket, names);
    }
}
