package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Play services' per-API connection: the connected client and its registered listeners by key. */
public final class ClientConnection {
    public final GmsApiClient client;
    public final Map<ListenerKey, ListenerRegistration> listeners = new HashMap<>();

    public ClientConnection(GmsApiClient client) {
        this.client = client;
    }
}
