/*
 * Registers two shop-selection routes. The registry is cast to UriRouter, so any other
 * RouteRegistry type throws ClassCastException.
 */
package unnamed

class ShopSelectRouteRegistrar : RouteRegistrar {
    override fun registerRoutes(g: RouteRegistry) {
        (g as UriRouter).register("/activity/storemanage/select_shop_dialog", ClassNameRef("com.eltator.shopmanage.ui.dialog.SelectShopDialog"))
        g.register("/activity/storemanage/select_shop", "com.eltator.shopmanage.ui.SelectShopActivity", PrivilegeRouteInterceptor(9))
    }
}
