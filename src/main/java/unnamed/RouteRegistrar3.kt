/*
 * Registers two route paths against shop-management activity class names; the given registry must
 * be a RouteTable, or the cast throws.
 */
package unnamed

class ShopEpRouteRegistrar : RouteRegistrar {
    override fun registerRoutes(registry: RouteRegistry) {
        val table = registry as RouteTable
        table.register(
            "/activity/storemanage/select_ep_shop",
            "com.eltator.shopmanage.ui.SelectEpActivity"
        )

        table.register(
            "/activity/storemanage/ShopDoubleCheckActivity",
            "com.eltator.shopmanage.ui.ShopDoubleCheckActivity"
        )
    }
}
