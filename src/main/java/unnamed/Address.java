package unnamed;

/**
 * The origin server a connection is made for: its host and port. Two routes to the same address may share
 * connections.
 */
public final class Address {
    public final String uriHost;
    public final int uriPort;

    public Address(String uriHost, int uriPort) {
        this.uriHost = uriHost;
        this.uriPort = uriPort;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Address && ((Address) other).uriHost.equals(uriHost) && ((Address) other).uriPort == uriPort;
    }

    @Override
    public final int hashCode() {
        return (527 + uriHost.hashCode()) * 31 + uriPort;
    }

    @Override
    public final String toString() {
        return "Address{" + uriHost + ":" + uriPort + "}";
    }
}
