/*
 * Routes requests whose scheme-and-host value matches the page pattern built from "wm_router" and
 * "page". The constructor adds PrivilegeRouteInterceptor to the interceptor chain, creating the
 * chain first if there is none, and sets FallbackHandler as the fallback. Each handle call runs
 * the RegisterTask before the superclass dispatches the request.
 */
package unnamed;

import android.net.Uri;

public final class PageAnnotationHandler extends UriRouter {
    public static final String routePattern = RouterUtils.schemeHost("wm_router", "page");
    public final RegisterTask registerTask = new RegisterTask(this);

    public PageAnnotationHandler() {
        if (this.interceptorChain == null) {
            this.interceptorChain = new InterceptorChain();
        }
        this.interceptorChain.interceptors.add(PrivilegeRouteInterceptor.DEFAULT_INSTANCE);
        this.fallbackHandler = FallbackHandler.INSTANCE;
    }

    @Override
    public final void handle(RouterRequest routerParams, UriCallback callback) {
        // The registration task runs before super.handle, so whatever it registers is in place
        // when dispatch starts.
        this.registerTask.ensureInit();
        super.handle(routerParams, callback);
    }

    @Override
    public final boolean shouldHandle(RouterRequest routerParams) {
        // The scheme and host are computed once and cached on the request
        if (routerParams.schemeHost == null) {
            Uri uri = routerParams.uri;
            // For a request with no Uri the cached value stays null.
            routerParams.schemeHost = uri == null ? null : RouterUtils.schemeHost(uri.getScheme(), uri.getHost());
        }
        String host = routerParams.schemeHost;
        return routePattern.matches(host);
    }

    @Override
    public final String toString() {
        return "PageAnnotationHandler";
    }
}
