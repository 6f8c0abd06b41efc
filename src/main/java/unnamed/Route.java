/*
 * Value object pairing an Address, a Proxy and a resolved socket address, where equality and
 * hashing use all three fields but toString shows only the socket address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

import kotlin.jvm.internal.Intrinsics;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress inetSocketAddress) {
        // The getClass call throws NullPointerException for a null socket address before any field
        // is assigned.
        inetSocketAddress.getClass();
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = inetSocketAddress;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Route) {
            Route route = (Route) other;
            if (route.address.equals(this.address) && route.proxy.equals(this.proxy) && Intrinsics.areEqual(route.socketAddress, this.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 17 times 31, so an address hash of 0 contributes 527 before proxy and socket
        // address are mixed in.
        return ((this.address.hashCode() + 527) * 31 + this.proxy.hashCode()) * 31 + this.socketAddress.hashCode();
    }

    @Override
    public final String toString() {
        return "Route{" + this.socketAddress + "}";
    }
}
