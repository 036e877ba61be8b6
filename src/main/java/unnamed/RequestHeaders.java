/*
 * Holds request headers as a map from each name to its list of values, kept by reference as passed
 * in.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestHeaders {

    public static final AtomicLong ID_COUNTER = new AtomicLong();
    public final Map<String, List<String>> headers;

    public RequestHeaders(Map headers, long id) {
        this.headers = headers;
    }
}
