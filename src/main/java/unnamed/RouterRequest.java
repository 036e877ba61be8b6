package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

/**
 * One routing request: the context it starts from, the uri it asks for, and named fields that
 * handlers and interceptors read and write on the way (the intent extras bundle, flags, request
 * code, the created fragment...).
 */
public class RouterRequest {
    public final Context context;
    public Uri uri;
    /** "scheme://host" of uri, computed once by the handlers; reset on redirect. */
    public String schemeHost;
    public final HashMap<String, Object> fields = new HashMap<>();

    public RouterRequest(Context context, Uri uri) {
        this.context = context;
        this.uri = uri == null ? Uri.EMPTY : uri;
    }

    public RouterRequest(Context context, String uri) {
        this(context, uri == null ? Uri.EMPTY : Uri.parse(uri));
    }

    public Context getContext() {
        return context;
    }

    public Uri getUri() {
        return uri;
    }

    /** The field under key when it has the given type, else defaultValue. */
    public <T> T getExtra(Class<T> type, String key, T defaultValue) {
        Object value = fields.get(key);
        if (value != null && type.isInstance(value)) {
            return type.cast(value);
        }
        return defaultValue;
    }

    public RouterRequest putField(String key, Object value) {
        if (value == null) {
            fields.remove(key);
        } else {
            fields.put(key, value);
        }
        return this;
    }

    /** Routes this request through the router. */
    public void start() {
        RootRouter.startUri(this);
    }

    /** Points the request at another uri; the root handler then routes it again. */
    public void redirect(Uri uri) {
        this.uri = uri == null ? Uri.EMPTY : uri;
        this.schemeHost = null;
    }

    @Override
    public String toString() {
        return "RouterRequest{" + uri + "}";
    }
}
