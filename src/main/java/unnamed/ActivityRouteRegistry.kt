package unnamed

class ActivityRouteRegistry : RouteRegistrar2 {


    override fun registerRoutes(registry: RouteRegistry) {
        // Unchecked cast: any other RouteRegistry implementation throws ClassCastException.
        // Targets are class-name strings, so a renamed activity is not caught at compile time.
        val h=registry as UriAnnotationHandler
        h.registerHandler(
            "/activity/live/recentlyrecord",
            "com.eltator.admin.live.create.ui.RecentlyLiveRecordActivity"
        )

        h.registerHandler(
            "/activity/live/record",
            "com.eltator.admin.live.create.ui.LiveCreateMainActivity"
        )

        h.registerHandler(
            "/activity/live/effect",
            "com.eltator.admin.live.create.ui.LiveEndEffectPageActivity"
        )
        h.registerHandler(
            "/activity/live/create/ig",
            "com.eltator.admin.live.create.ui.IGLiveActivity"
        )


    }

}
