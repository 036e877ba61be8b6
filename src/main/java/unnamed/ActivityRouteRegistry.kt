/*
 * Registers four route paths with activity class names given as strings, so the router can open
 * these screens by path.
 */
package unnamed

class ActivityRouteRegistry : RouteRegistrar2 {


    override fun registerRoutes(registry: RouteRegistry) {
        // The cast assumes the registry passed in is a UriRouter; any other implementation throws
        // ClassCastException here.
        val h=registry as UriRouter
        h.register(
            "/activity/live/recentlyrecord",
            "com.eltator.admin.live.create.ui.RecentlyLiveRecordActivity"
        )

        h.register(
            "/activity/live/record",
            "com.eltator.admin.live.create.ui.LiveCreateMainActivity"
        )

        h.register(
            "/activity/live/effect",
            "com.eltator.admin.live.create.ui.LiveEndEffectPageActivity"
        )
        h.register(
            "/activity/live/create/ig",
            "com.eltator.admin.live.create.ui.IGLiveActivity"
        )


    }

}
