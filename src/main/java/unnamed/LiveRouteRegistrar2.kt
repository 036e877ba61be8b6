/*
 * Registers the live-product select, add and check screens by mapping each route path to an
 * activity class name.
 */
package unnamed

class LiveRouteRegistrar2 : RouteRegistrar2{
    override fun registerRoutes(target: RouteRegistry) {
        // The registry passed in must be a RouteTable, or this cast throws ClassCastException.
        val registry = target as RouteTable

        // 直播商品选择
        registry.register(
            "/activity/main/live/product/select",
            "com.eltator.admin.live.product.ui.LiveProductSelectActivity"
        )

        registry.register(
            "/activity/main/live/product/add",
            "com.eltator.admin.live.product.ui.LiveProductAddActivity"
        )
        registry.register(
            "/activity/main/live/product/check",
            "com.eltator.admin.live.product.ui.LiveProductCheckActivity"
        )
    }
}
