package unnamed

import okhttp3.Address

import java.net.InetSocketAddress
import java.net.Proxy

/** A specific route used by a connection.  */
class Route(
    /** Returns the address that this route connects to.  */
    val address: Address,
    /** Returns the proxy used by this route.  */
    val proxy: Proxy,
    /** Returns the socket address this route connects to.  */
    val socketAddress: InetSocketAddress
) {
    /**
     * Equality uses all three fields, but toString shows only socketAddress, so routes through
     * different proxies can print alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is Route && other.address == address
                && other.proxy == proxy
                && other.socketAddress == socketAddress
    }

    override fun hashCode(): Int {
        // This hash uses the same fields as equals.
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    override fun toString(): String {
        return "Route{$socketAddress}"
    }
}
