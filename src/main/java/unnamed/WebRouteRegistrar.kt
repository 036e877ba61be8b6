package unnamed

/**
 * The web page route that deep links open (the config's default allow list, SchemeConfig): its
 * "url" parameter is the address, which the legacy web container reads under the same key.
 */
class WebRouteRegistrar : RouteRegistrar {
    override fun register(registry: RouteRegistry) {
        (registry as UriRouter).register("/activity/web/view", "com.eltator.framework.web.legacy.CommonWebActivity")
    }
}
