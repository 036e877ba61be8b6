/*
 * Sends tracking events as HTTP POSTs through a client built once in the constructor, with
 * HTTP/1.1 and HTTP/2, name lookups delegated to the HostManager, a 30-second timeout value and a
 * User-Agent interceptor. sendRequest prefixes the event body with a hash string of its content
 * and builds a URL on the host the manager reports, adding the app key and version. It attaches
 * the HttpRequest as a tag and hands the call off with ResponseCallback, so results arrive later
 * rather than as a return value. The callback reports 0, the response code, or 1000 to the
 * listener, and tells the HostManager about failures.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Protocol;

/**
 * okhttp 发送事件的实现
 *
 */
public final class EtrackReporter implements RequestSender {

    /**
     * Built once and shared by every request this reporter sends.
     */
    public final fg2 client;

    public final HostManager resolver;
    public final ResponseCallback callback;
    public final AppInfo appInfo;
    /**
     * Stays null until setListener is called; the callbacks check it, so results before then are
     * dropped.
     */
    public UploadTaskRunner listener;

    /**
     * Filled lazily on the first sendRequest; if parsing fails it stays null and the parse is
     * tried again on the next send.
     */
    public p42 mediaType;

    public EtrackReporter(HostManager hostManager, AppInfo info) {
        DnsLookup dns = new DnsLookup();
        callback = new ResponseCallback();
        fg2.a builder = new fg2.a();
        // HTTP/1.1 and HTTP/2 only; the list is checked before it is set on the builder
        Protocol http11 = Protocol.HTTP_1_1;
        List<Protocol> requested = Collections.unmodifiableList(Arrays.asList(http11, Protocol.HTTP_2));
        // Copies the list into a mutable one so the checks and the SPDY_3 removal can work on it;
        // with HTTP/1.1 and HTTP/2 every check below passes.
        ArrayList<Protocol> protocols = new ArrayList<>(requested);
        Protocol priorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE;
        if (!protocols.contains(priorKnowledge) && !protocols.contains(http11)) {
            ListRequirements.failWith(protocols, "protocols must contain h2_prior_knowledge or http/1.1: ");
            throw null;
        }
        if (protocols.contains(priorKnowledge) && protocols.size() > 1) {
            ListRequirements.failWith(protocols, "protocols containing h2_prior_knowledge cannot use other protocols: ");
            throw null;
        }
        if (protocols.contains(Protocol.HTTP_1_0)) {
            ListRequirements.failWith(protocols, "protocols must not contain http/1.0: ");
            throw null;
        }
        if (protocols.contains(null)) {
            Requirements.failWith("protocols must not contain null");
            throw null;
        }
        protocols.remove(Protocol.SPDY_3);
        // Clears builder.A whenever the protocol list differs from the one the builder already
        // holds; the DNS assignment below follows the same pattern.
        if (!protocols.equals(builder.s)) {
            builder.A = null;
        }
        builder.s = Collections.unmodifiableList(protocols);
        builder.a(5L);
        builder.f = true;
        if (dns != builder.l) {
            builder.A = null;
        }
        builder.l = dns;
        builder.x = f54.b("timeout", 30L, TimeUnit.SECONDS);
        // Adds the interceptor to every request made by this client.
        builder.d.add(new UserAgentInterceptor());
        client = new fg2(builder);
        resolver = hostManager;
        appInfo = info;
    }

    @Override
    public void sendRequest(HttpRequest req) {
        if (mediaType == null) {
            try {
                p42 parsed = null;
                try {
                    parsed = p42.f.a("text/plain");
                } catch (IllegalArgumentException e) {
                    // an unparsable type leaves the media type unset
                }
                mediaType = parsed;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        byte[] bytes = null;
        // The body sent is the UTF-8 bytes of this hash string followed by req.body; a 4-character
        // hash with a 100-byte body gives 104 bytes, with the body starting at offset 4.
        String logHash = tv3.a(req.content);
        try {
            final byte[] md5 = logHash.getBytes("UTF-8");
            byte[] holder = new byte[md5.length + req.body.length];
            System.arraycopy(md5, 0, holder, 0, md5.length);
            System.arraycopy(req.body, 0, holder, md5.length, req.body.length);
            bytes = holder;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final byte[] logBytes = bytes;
        int length = logBytes.length;
        // offset and count cover the whole array
        if (length < 0L || 0L > logBytes.length || logBytes.length < length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        x43 body = new x43(logBytes, mediaType, length);
        // Defaults to empty strings, so a failed encoding still yields a URL, with empty
        // host_appkey and host_ver values.
        String appkey = "";
        String verStr = "";
        String url;
        try {
            String key = appInfo.getAppKey();
            appkey = URLEncoder.encode(key != null ? key : "", "UTF-8");
            String version = appInfo.getVersion();
            verStr = URLEncoder.encode(version != null ? version : "", "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isSafeRequest = req.type == 1;
        // The host is read on every send and not cached in this class.
        String host = resolver.getHost();
        if (!isSafeRequest) {
            // req.params is appended without encoding, so the caller must supply a ready query
            // string.
            url = "https://" + host + "/x.gif" + "?" + req.params + "&host_appkey=" + appkey + "&host_ver=" + verStr;
        } else {
            url = "https://" + host + "/c.gif" + "?" + req.params + "&host_appkey=" + appkey + "&host_ver=" + verStr;
        }
        RequestTag tag = new RequestTag();
        // The tag is stored under the Object.class key, and both callback methods read it back
        // under the same key to recover the originating event.
        tag.event = req;
        t43.a requestBuilder = new t43.a();
        requestBuilder.f(url);
        requestBuilder.d("POST", body);
        requestBuilder.e(Object.class, tag);
        t43 request = requestBuilder.b();
        q23 call = new q23(client, request);
        // Returns without waiting; the outcome is delivered to ResponseCallback.
        call.G(callback);
    }

    @Override
    public void setListener(UploadTaskRunner listener) {
        this.listener = listener;
    }

    public static final class RequestTag {
        public HttpRequest event;
    }


    /**
     * Lookups go to the HostManager, and its result is copied into a new CopyOnWriteArrayList.
     */
    public final class DnsLookup implements xl0 {

        @Override
        public List<InetAddress> a(String hostname) {
            return new CopyOnWriteArrayList<>(resolver.lookup(hostname));
        }
    }

    public final class ResponseCallback implements jm {

        @Override
        public void c(fm call, o63 response) {
            try {
                RequestTag tag = (RequestTag) Object.class.cast(call.c().f.get(Object.class));
                if (response.d()) {
                    if (listener != null) {
                        listener.onResult(0, tag.event);
                    }
                } else {
                    if (listener != null) {
                        listener.onResult(response.e, tag.event);
                    }
                    resolver.onRequestFailed();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    response.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void f(fm call, IOException e) {
            // The HostManager is notified before the tag is read, so it learns of the failure even
            // when no listener or tag is present.
            resolver.onRequestFailed();
            RequestTag tag = (RequestTag) Object.class.cast(call.c().f.get(Object.class));
            if (tag != null && listener != null) {
                // 1000 marks a failure that produced no HTTP response, unlike the response codes
                // passed from c.
                listener.onResult(1000, tag.event);
            }
        }
    }
}
