package unnamed

class RouteRegistrar2 : RouteRegistrar {
    override fun registerRoutes(registry: RouteRegistry) {
        // The registry must be a RouteTable, or this cast throws. Handlers are named by string, so
        // a renamed class must be updated here.
        val table = registry as RouteTable
        table.registerHandler(
            "/activity/storemanage/select_ep_shop",
            "com.eltator.shopmanage.ui.SelectEpActivity"
        )

        table.registerHandler(
            "/activity/storemanage/ShopDoubleCheckActivity",
            "com.eltator.shopmanage.ui.ShopDoubleCheckActivity"
        )
    }
}
