/*
 * Registers the product module's fragment and activity routes by path into a shared registry.
 */
package unnamed

class ProductRouteRegistrar : RouteRegistrar {
    override fun register(registry: RouteRegistry) {
        // The cast throws ClassCastException when the registry is any other RouteRegistry
        // implementation.
        val routes: RouteMap = registry as RouteRegistryImpl
        routes.register("/fragment/main/product", ClassNameRef("com.eltator.product.ui.ProductFragment"))
        routes.register("/activity/product", "com.eltator.product.ui.ProductActivity")
        routes.register("/activity/media/preview", "com.eltator.product.ui.ProductMediaPreviewActivity")
        routes.register("/activity/edit/stock", "com.eltator.product.ui.ProductEditStockActivity")
    }
}
