package unnamed;

import java.net.InetAddress;
import java.util.List;

/**
 * Resolves the tracking SDK's report host: the host name to report to, its addresses, and a
 * reset of whatever the resolver keeps between lookups.
 */
public interface DnsResolver {
    void clear();

    List<InetAddress> lookup(String hostname);

    String getHostname();
}
