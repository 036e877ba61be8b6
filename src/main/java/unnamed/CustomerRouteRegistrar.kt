/*
 * Registers route "activity/customer/guest" to GuestCustomerActivity by class name; the registry
 * must be a HandlerRouteRegistry.
 */
package unnamed

class CustomerRouteRegistrar : ActivityRouteRegistrar {
    override fun register(registry: RouteRegistry) {
        (registry as HandlerRouteRegistry).register(
            "activity/customer/guest",
            "com.eltator.messagecenter2.ui.GuestCustomerActivity"
        )
    }

}
