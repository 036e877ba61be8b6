package unnamed

/**
 * The customer info screen, opened from a conversation; it needs a customer or third-party user id
 * (PrivilegeRouteInterceptor kind 1).
 */
class CustomerInfoRouteRegistrar : RouteRegistrar {
    override fun register(registry: RouteRegistry) {
        (registry as UriRouter).register("/activity/customer/info", "com.eltator.customer.ui.CustomerInfoActivity", PrivilegeRouteInterceptor(1))
    }
}
