/*
 * Adds three product route paths to the registry, each mapped to an activity class name.
 */
package unnamed

internal class ProductRouteInitializer : RouteRegistrar2 {
    override fun register(registry: RouteRegistry) {
        // The registry must be a RouteTable; any other implementation makes this cast throw.
        val routeTable = registry as RouteTable
        routeTable.register(
            "/activity/stock/flow",
            "com.eltator.product.ui.StockFlowActivity"
        )
        routeTable.register(
            "/activity/create/product",
            "com.eltator.product.ui.ProductEditActivity"
        )
        routeTable.register(
            "/activity/giftcard/create_product",
            "com.eltator.product.ui.GiftcardProductCreateActivity"
        )
    }
}
