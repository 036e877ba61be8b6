/*
 * Registers the live-streaming routes. The registry must be a RouteTable, or the cast throws
 * ClassCastException. The two activity paths map to class-name strings, and the component path
 * maps to a RouteTarget.
 */
package unnamed

class LiveRouteRegistrar : RouteRegistrar2 {

    override fun registerRoutes(registry: RouteRegistry) {
        val routeTable = registry as RouteTable
        routeTable.register("/mobilelive/WatchLiveActivity", "com.eltator.admin.live.stream.ui.WatchLiveActivity")
        routeTable.register("/mobilelive/MobileLiveActivity", "com.eltator.admin.live.stream.ui.MobileLiveActivity")
        // the stream screen's camera preview, which LiveRootFragment.addLiveVideoComponent builds by this path
        routeTable.register("/mobilelive/LiveVideoComponent", RouteTarget("com.eltator.admin.live.stream.ui.component.LiveVideoComponent"))
    }
}
