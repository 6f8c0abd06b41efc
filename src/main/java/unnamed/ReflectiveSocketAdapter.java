/*
 * Configures TLS sockets of one class through reflection. The constructor looks up four methods
 * once. configureSocket calls three of them before the handshake to turn on session tickets, set
 * the SNI host name and offer ALPN protocols, and getSelectedProtocol reads the negotiated
 * protocol afterwards. Both skip sockets that are not instances of the class.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Reaches the TLS extras of an OpenSSL-backed socket class (and its subclasses) through
 * reflection: session tickets, the SNI host name and ALPN.
 */
public final class ReflectiveSocketAdapter implements SocketAdapter {
    public final Class socketClass;
    public final Method setUseSessionTickets;
    public final Method setHostname;
    public final Method getAlpnSelectedProtocol;
    public final Method setAlpnProtocols;

    /**
     * Throws NoSuchMethodException when any of the four methods is missing, so an adapter is only
     * built for a class that has all four.
     */
    public ReflectiveSocketAdapter(Class socketClass) throws NoSuchMethodException {
        this.socketClass = socketClass;
        // getDeclaredMethod finds only a method declared on socketClass itself, while getMethod
        // below also finds public methods inherited from superclasses.
        setUseSessionTickets = socketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
        setHostname = socketClass.getMethod("setHostname", String.class);
        getAlpnSelectedProtocol = socketClass.getMethod("getAlpnSelectedProtocol");
        setAlpnProtocols = socketClass.getMethod("setAlpnProtocols", byte[].class);
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return socketClass.isInstance(socket);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        if (!matchesSocket(socket)) {
            return null;
        }
        try {
            byte[] protocol = (byte[]) getAlpnSelectedProtocol.invoke(socket);
            // Null means no protocol was agreed; otherwise the bytes are decoded as UTF-8.
            return protocol != null ? new String(protocol, StandardCharsets.UTF_8) : null;
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        } catch (InvocationTargetException e) {
            // A socket closed before the handshake has nothing selected.
            Throwable cause = e.getCause();
            if (cause instanceof NullPointerException && "ssl == null".equals(cause.getMessage())) {
                return null;
            }
            throw new AssertionError(e);
        }
    }

    @Override
    public void configureSocket(SSLSocket socket, String hostname, List protocols) {
        if (!matchesSocket(socket)) {
            return;
        }
        try {
            setUseSessionTickets.invoke(socket, true);
            if (hostname != null) {
                setHostname.invoke(socket, hostname);
            }
            // The cast to Object passes the array as the single argument, instead of spreading it
            // as varargs.
            setAlpnProtocols.invoke(socket, (Object) lengthPrefixed(protocols));
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError(e);
        }
    }

    /** ALPN's wire form: each protocol name as one length byte followed by its ASCII bytes. */
    public static byte[] lengthPrefixed(List protocols) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object protocol : protocols) {
            byte[] name = protocol.toString().getBytes(StandardCharsets.US_ASCII);
            // Example: ["h2", "http/1.1"] becomes 2, 'h', '2', 8, 'h', 't', 't', 'p', '/', '1',
            // '.', '1'.
            out.write(name.length);
            out.write(name, 0, name.length);
        }
        return out.toByteArray();
    }
}
