/*
 * Routes requests to handlers by URI path, using keys that start with a slash and are lowercased.
 * handleInternal looks up the handler for the request's path and delegates to it. If no handler
 * matches, or the matched handler calls onNext, the request goes to fallbackHandler, or else
 * straight to the caller's onNext. register builds handlers through RouteTargets.create and stores
 * them under the same normalized keys.
 */
package unnamed;

import android.text.TextUtils;

public class UriRouter extends RouteRegistry {
    /**
     * Every key starts with "/" and is lowercase, the same form findHandler looks up.
     */
    public final java.util.HashMap<String, RouteRegistry> routeMap = new java.util.HashMap<>();
    public RouteRegistry fallbackHandler = null;

    @Override // unnamed.RouteRegistry
    public final void handleInternal(RouterRequest uriRequest, UriCallback uriCallback) {
        RouteRegistry findHandler = findHandler(uriRequest);
        if (findHandler != null) {
            final RouterRequest uriRequest2 = uriRequest;
            final UriCallback uriCallback2 = uriCallback;
            // Completion passes straight through, but onNext from the handler is sent to the
            // fallback rather than to the caller.
            findHandler.handle(uriRequest2, new UriCallback() {
                @Override // unnamed.UriCallback
                public final void onComplete(int i) {
                    uriCallback2.onComplete(i);
                }

                @Override // unnamed.UriCallback
                public final void onNext() {
                    RouterRequest uriRequest3 = uriRequest2;
                    UriCallback uriCallback3 = uriCallback2;
                    UriRouter.this.dispatchFallback(uriRequest3, uriCallback3);
                }
            });
        } else {
            dispatchFallback(uriRequest, uriCallback);
        }
    }

    @Override // unnamed.RouteRegistry
    public boolean shouldHandle(RouterRequest uriRequest) {
        // Returns true when a fallback exists, even if no path matches.
        return this.fallbackHandler != null || findHandler(uriRequest) != null;
    }

    public final RouteRegistry findHandler(RouterRequest uriRequest) {
        // For a path of "Shop/Home", a slash is added to give "/Shop/Home", which is lowercased to
        // "/shop/home" for the lookup.
        String path = uriRequest.uri.getPath();
        RouteRegistry uriHandler = null;
        // A null or empty path matches no handler.
        if (!TextUtils.isEmpty(path)) {
            if (path != null && !path.startsWith("/")) {
                path = "/".concat(path);
            }
            if (TextUtils.isEmpty(null)) {
                java.util.HashMap<String, RouteRegistry> viewFloatStore = this.routeMap;
                if (!TextUtils.isEmpty(path)) {
                    // Lowercasing the path matches the lowercased keys, so lookups ignore case.
                    path = path.toLowerCase();
                }
                uriHandler = (RouteRegistry) viewFloatStore.get(path);
            } else if (path.startsWith(null)) {
                throw null;
            }
        }
        return uriHandler;
    }

    public final void dispatchFallback(RouterRequest uriRequest, UriCallback uriCallback) {
        // With no fallback set, the caller's onNext runs.
        RouteRegistry uriHandler = this.fallbackHandler;
        if (uriHandler != null) {
            uriHandler.handle(uriRequest, uriCallback);
        } else {
            uriCallback.onNext();
        }
    }

    public final void register(String str, Object obj, ResultListener... resultListenerArr) {
        // An empty path registers nothing, and so does a null result from RouteTargets.create.
        if (!TextUtils.isEmpty(str)) {
            if (!str.startsWith("/")) {
                str = "/".concat(str);
            }
            RouteRegistry create = RouteTargets.create(obj, resultListenerArr);
            RouteRegistry uriHandler = null;
            if (!TextUtils.isEmpty(str) && create != null) {
                java.util.HashMap<String, RouteRegistry> viewFloatStore = this.routeMap;
                String key = TextUtils.isEmpty(str) ? str : str.toLowerCase();
                // put returns any handler already stored under the key, so registering "Home"
                // twice replaces the first handler stored as "/home" and logs a warning naming
                // both.
                uriHandler = (RouteRegistry) viewFloatStore.put(key, create);
            }
            if (uriHandler != null) {
                com.sankuai.waimai.router.core.Debugger.warn("[%s] 重复注册path='%s'的UriHandler: %s, %s", this, str, uriHandler, create);
            }
        }
    }
}
