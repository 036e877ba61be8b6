package unnamed;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

/**
 * The CCT transport backend's upload settings (the firebase datatransport CctTransportBackend,
 * whose served class is package-private): the read timeout of its connections and the encoder
 * that writes an event as JSON. ViewCallbackAdapter.sendRequest posts one request with them.
 */
public final class TransportBackend {
    /** Read timeout of the upload connection, in milliseconds. */
    public final int readTimeout;
    /** Writes a request's event as JSON. */
    public final DataEncoder dataEncoder;

    public TransportBackend(int readTimeout, DataEncoder dataEncoder) {
        this.readTimeout = readTimeout;
        this.dataEncoder = dataEncoder;
    }

    /** One upload: where to post, the event to encode, and the API key (null: no key header). */
    public static final class HttpRequest {
        public final URL url;
        public final Object event;
        public final String apiKey;

        public HttpRequest(URL url, Object event, String apiKey) {
            this.url = url;
            this.event = event;
            this.apiKey = apiKey;
        }
    }

    /** The answer: the status code, a redirect target (or null), and when to send next (ms). */
    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
