package unnamed

/**
 * Registers one route path mapped to a fragment class name; the registry must be a RouteTable, or
 * the cast throws.
 */
class LiveCreateRouteRegistrar : RouteRegistrar {
    override fun register(registry: RouteRegistry) {
        (registry as RouteTable)
            .register(
                "/mobilelive/LiveCreateSelectFragment",
                RouteTarget("com.eltator.admin.live.create.ui.LiveCreateSelectFragment")
            )
    }
}
