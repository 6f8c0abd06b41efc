/*
 * Acts as the invocation handler behind a dynamic proxy for a protocol negotiation interface. It
 * matches each call by method name, return type and argument count instead of by a compiled
 * interface. It answers supports with true, records an unsupported call, hands out its own
 * protocol list, and chooses or records the selected protocol. The chosen value stays in
 * selectedProtocol and the call sets the unsupported flag, so the owner can read both back after
 * the proxied calls are made.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AlpnProtocolHandler implements InvocationHandler {
    public final ArrayList protocols;
    public boolean unsupported;
    public String selectedProtocol;

    public AlpnProtocolHandler(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException,
            InvocationTargetException {
        proxy.getClass();
        method.getClass();
        // A proxy passes null args for a no-argument method, so an empty array is used to keep the
        // length checks below uniform.
        Object[] callArgs = args == null ? new Object[0] : args;
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        if (AppUtils5.equalsNullable(name, "supports") && AppUtils5.equalsNullable(Boolean.TYPE, returnType)) {
            return true;
        } else if (AppUtils5.equalsNullable(name, "unsupported") && AppUtils5.equalsNullable(Void.TYPE, returnType)) {
            unsupported = true;
            return null;
        } else if (AppUtils5.equalsNullable(name, "protocols") && callArgs.length == 0) {
            return this.protocols;
        } else {
            // Selection walks the peer's list in order and returns the first entry that is also in
            // protocols; e.g. peer [h2, http/1.1] with protocols [http/1.1] yields http/1.1.
            if ((AppUtils5.equalsNullable(name, "selectProtocol") || AppUtils5.equalsNullable(name, "select")) && String.class.equals(returnType) && callArgs.length == 1) {
                Object firstArg = callArgs[0];
                if (firstArg instanceof List) {
                    List peerProtocols = (List) firstArg;
                    int size = peerProtocols.size();
                    // Pick the first known protocol the peer advertises
                    if (size > 0) {
                        int index = 0;
                        while (true) {
                            Object item = peerProtocols.get(index);
                            // Each peer entry must be non-null; getClass() throws on null before
                            // the cast.
                            item.getClass();
                            String protocol = (String) item;
                            if (this.protocols.contains(protocol)) {
                                this.selectedProtocol = protocol;
                                return protocol;
                            }
                            if (index == size - 1) {
                                break;
                            }
                            index++;
                        }
                    }
                    // When nothing matches, or the peer list is empty, the first local protocol is
                    // chosen.
                    this.selectedProtocol = (String) this.protocols.get(0);
                    String fallback = this.selectedProtocol;
                    return fallback;
                }
            }
            if ((AppUtils5.equalsNullable(name, "protocolSelected") || AppUtils5.equalsNullable(name, "selected")) && callArgs.length == 1) {
                Object selected = callArgs[0];
                selected.getClass();
                this.selectedProtocol = (String) selected;
                return null;
            }
            // Any other call, such as toString or hashCode on the proxy, is invoked reflectively
            // on this handler.
            return method.invoke(this, Arrays.copyOf(callArgs, callArgs.length));
        }
    }
}
