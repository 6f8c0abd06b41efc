package unnamed;

import java.util.Objects;

/** Stand-in for the transport's client info of a log request: the client type (4: Android) and the device fields. */
public final class ClientDetails {
    public final int clientType;
    public final ClientInfo androidClientInfo;

    public ClientDetails(int clientType, ClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClientDetails)) {
            return false;
        }
        ClientDetails other = (ClientDetails) o;
        return clientType == other.clientType && Objects.equals(androidClientInfo, other.androidClientInfo);
    }

    @Override
    public int hashCode() {
        return clientType * 1000003 ^ Objects.hashCode(androidClientInfo);
    }

    @Override
    public String toString() {
        return "ClientInfo{clientType=" + clientType + ", androidClientInfo=" + androidClientInfo + "}";
    }
}
