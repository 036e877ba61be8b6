/*
 * Resolves host names through the system resolver and picks which report host name to expose from
 * the tracking SDK's debug flag. lookup returns every address the platform finds. A
 * NullPointerException from the platform becomes an UnknownHostException carrying it as cause, and
 * failures leave lookup unchecked through sneakyThrow.
 */
package unnamed;

import com.yy.etrack.etrackstatis.api.ETrackSDK;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** DNS resolver used for the tracking SDK's report host. */
public final class HiidoDns implements DnsResolver {

    public volatile String hostname;

    public HiidoDns() {
        new AtomicInteger(0);
        new AtomicLong();
        hostname = "datatest.hiido.com";
        // Each configured server IP string is parsed into an InetAddress; one that fails to parse
        // is logged and skipped, so construction still completes.
        String[] strings = ETrackSDK.serverIps;
        List<InetAddress> list = new CopyOnWriteArrayList<>();
        for (String ip : strings) {
            try {
                InetAddress baseIp = InetAddress.getByName(ip);
                list.add(baseIp);
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }
        Collections.shuffle(list);
    }

    @Override
    public synchronized void clear() {
    }


    @Override
    public List<InetAddress> lookup(String hostname) {
        try {
            try {
                InetAddress[] addresses = InetAddress.getAllByName(hostname);
                // The address array is wrapped as a fixed-size list view.
                return kotlin.collections.ArraysKt.asList(addresses);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable t) {
            // The interface declares no checked exceptions, so failures are rethrown unchecked.
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getHostname() {
        // While the ETrackSDK.debugEnabled flag is set, the fixed hostname is reported; otherwise ETrackSDK.serverUrl
        // is reported.
        if (ETrackSDK.debugEnabled) {
            return hostname;
        } else {
            return ETrackSDK.serverUrl;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
