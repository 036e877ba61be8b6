package unnamed

class OrderRouteRegistrar2 : RouteRegistrar2 {
    override fun registerRoutes(registry: RouteRegistry) {
        (registry as RouteTable).register(
            "shoplineadmin://order/.*",
            "com.eltator.order.ui.OrderDetailActivity",
            PrivilegeRouteInterceptor(6)
        )
    }
}
