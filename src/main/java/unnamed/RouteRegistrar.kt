package unnamed

class RouteRegistrar : ResultSink {
    override fun registerRoutes(g: RouteRegistry) {
        (g as PageAnnotationHandler).register("/activity/storemanage/select_shop_dialog", ClassNameRef("com.eltator.shopmanage.ui.dialog.SelectShopDialog"))
        g.register("/activity/storemanage/select_shop", "com.eltator.shopmanage.ui.SelectShopActivity", PrivilegeRouteInterceptor(9))
    }
}
