package unnamed;

import android.text.TextUtils;

/**
 * Routes requests by URI path. Paths get a leading slash and are lowercased both at registration
 * and at lookup, so "Shop/Home" matches a request for "/SHOP/home".
 */
public class UriRouter extends UriHandler {
    public final ViewFloatStore routeMap = new ViewFloatStore(0);
    public UriHandler fallbackHandler = null;

    @Override // unnamed.UriHandler
    public final void dispatch(UriRequest uriRequest, UriCallback uriCallback) {
        UriHandler findHandler = findHandler(uriRequest);
        if (findHandler != null) {
            final UriRequest uriRequest2 = uriRequest;
            final UriCallback uriCallback2 = uriCallback;
            // onFailure goes straight to the caller. If the matched handler continues instead, the
            // fallback handler gets the request.
            findHandler.handle(uriRequest2, new UriCallback() {
                @Override // unnamed.UriCallback
                public final void onFailure(int i) {
                    uriCallback2.onFailure(i);
                }

                @Override // unnamed.UriCallback
                public final void onContinue() {
                    UriRequest uriRequest3 = uriRequest2;
                    UriCallback uriCallback3 = uriCallback2;
                    UriRouter.this.dispatchFallback(uriRequest3, uriCallback3);
                }
            });
        } else {
            dispatchFallback(uriRequest, uriCallback);
        }
    }

    @Override // unnamed.UriHandler
    public boolean canHandle(UriRequest uriRequest) {
        // True whenever a fallback handler is set, even if no path matches.
        return this.fallbackHandler != null || findHandler(uriRequest) != null;
    }

    public final UriHandler findHandler(UriRequest uriRequest) {
        String path = uriRequest.uri.getPath();
        UriHandler uriHandler = null;
        // A request with an empty path never matches a route.
        if (!TextUtils.isEmpty(path)) {
            if (path != null && !path.startsWith("/")) {
                path = "/".concat(path);
            }
            if (TextUtils.isEmpty(null)) {
                ViewFloatStore viewFloatStore = this.routeMap;
                if (!TextUtils.isEmpty(path)) {
                    path = path.toLowerCase();
                }
                uriHandler = (UriHandler) viewFloatStore.viewValues.get(path);
            } else if (path.startsWith(null)) {
                throw null;
            }
        }
        return uriHandler;
    }

    public final void dispatchFallback(UriRequest uriRequest, UriCallback uriCallback) {
        UriHandler uriHandler = this.fallbackHandler;
        if (uriHandler != null) {
            uriHandler.handle(uriRequest, uriCallback);
        } else {
            // With no fallback handler, the caller is told to continue.
            uriCallback.onContinue();
        }
    }

    public final void register(String str, Object obj, ResultListener... resultListenerArr) {
        // An empty path is ignored. A handler that create returns as null is never stored.
        if (!TextUtils.isEmpty(str)) {
            if (!str.startsWith("/")) {
                str = "/".concat(str);
            }
            UriHandler create = BaseHeaderItem.create(obj, resultListenerArr);
            UriHandler uriHandler = null;
            if (!TextUtils.isEmpty(str) && create != null) {
                ViewFloatStore viewFloatStore = this.routeMap;
                String key = TextUtils.isEmpty(str) ? str : str.toLowerCase();
                uriHandler = (UriHandler) viewFloatStore.viewValues.put(key, create);
            }
            // A second registration for the same lowercased path replaces the first. The
            // replacement is only logged as a warning.
            if (uriHandler != null) {
                Log2.warn("[%s] 重复注册path='%s'的UriHandler: %s, %s", this, str, uriHandler, create);
            }
        }
    }
}
