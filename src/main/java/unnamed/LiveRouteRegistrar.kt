package unnamed

class LiveRouteRegistrar : RouteRegistrar2 {

    override fun registerRoutes(registry: RouteRegistry) {
        val routeTable = registry as RouteTable
        routeTable.registerHandler("/mobilelive/WatchLiveActivity", "com.eltator.admin.live.stream.ui.WatchLiveActivity")
        routeTable.registerHandler("/mobilelive/MobileLiveActivity", "com.eltator.admin.live.stream.ui.MobileLiveActivity")
    }
}
