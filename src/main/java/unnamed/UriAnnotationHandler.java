/*
 * Routes requests to a UriRouter chosen by the request's scheme-and-host key. Routers are created
 * on first registration for a key, and each gets FallbackHandler.INSTANCE. Annotation-based
 * registrations are loaded lazily by dispatchTask before the first request is handled.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

public final class UriAnnotationHandler extends RouteRegistry {
    public final String defaultHost;
    public final String defaultScheme;
    public final HashMap handlers;
    public final RefreshTask dispatchTask;

    public UriAnnotationHandler() {
        this.handlers = new HashMap();
        this.dispatchTask = new RefreshTask(this);
        this.defaultScheme = "";
        this.defaultHost = "";
    }

    @Override // unnamed.RouteRegistry
    public final void handle(RouterRequest request, UriCallback callback) {
        // Loading registrations first ensures routes declared by annotation exist before the base
        // class starts dispatching.
        this.dispatchTask.ensureInit();
        super.handle(request, callback);
    }

    @Override // unnamed.RouteRegistry
    public final void handleInternal(RouterRequest request, UriCallback callback) {
        // The key is computed once from the URI and cached on the request. A request without a URI
        // is looked up under a null key, which HashMap allows.
        String scheme = request.schemeHost;
        if (scheme == null) {
            Uri uri = request.uri;
            if (uri == null) {
                scheme = null;
            } else {
                scheme = RouterUtils.schemeHost(uri.getScheme(), uri.getHost());
            }
            request.schemeHost = scheme;
        }
        String scheme2 = request.schemeHost;
        UriRouter uriRouter = (UriRouter) this.handlers.get(scheme2);
        if (uriRouter != null) {
            uriRouter.handle(request, callback);
        } else {
            // With no router for the key, the request passes on through callback.onNext.
            callback.onNext();
        }
    }

    @Override // unnamed.RouteRegistry
    public final boolean shouldHandle(RouterRequest request) {
        // Uses the same lookup as handleInternal, so shouldHandle is true exactly when a router
        // exists for the key.
        String scheme = request.schemeHost;
        if (scheme == null) {
            Uri uri = request.uri;
            if (uri == null) {
                scheme = null;
            } else {
                scheme = RouterUtils.schemeHost(uri.getScheme(), uri.getHost());
            }
            request.schemeHost = scheme;
        }
        String scheme2 = request.schemeHost;
        UriRouter uriRouter = (UriRouter) this.handlers.get(scheme2);
        return uriRouter != null;
    }

    public final void register(String path, String target, ResultListener... resultListenerArr) {
        // Both isEmpty checks test an empty literal, so the key is always built from defaultScheme
        // and defaultHost, which are both "".
        String scheme = TextUtils.isEmpty("") ? this.defaultScheme : "";
        String key = RouterUtils.schemeHost(scheme, TextUtils.isEmpty("") ? this.defaultHost : "");
        HashMap hashMap = this.handlers;
        UriRouter uriRouter = (UriRouter) hashMap.get(key);
        // The first registration for a key creates the router. Later registrations for that key
        // add to the same router.
        if (uriRouter == null) {
            uriRouter = new UriRouter();
            FallbackHandler fallbackHandler = FallbackHandler.INSTANCE;
            uriRouter.fallbackHandler = fallbackHandler;
            hashMap.put(key, uriRouter);
        }
        uriRouter.register(path, target, resultListenerArr);
    }

    @Override // unnamed.RouteRegistry, java.lang.Object
    public final String toString() {
        return "UriAnnotationHandler";
    }
}
