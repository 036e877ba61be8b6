/*
 * Maps any URI matching the order pattern to OrderDetailActivity behind a
 * PrivilegeRouteInterceptor; the cast requires a PatternRouteRegistry.
 */
package unnamed

class OrderRouteRegistrar2 : ItemProvider {
    override fun registerRoutes(registry: RouteRegistry) {
        (registry as PatternRouteRegistry).addPatternAnnotation(
            "shoplineadmin://order/.*",
            "com.eltator.order.ui.OrderDetailActivity",
            PrivilegeRouteInterceptor(6)
        )
    }
}
