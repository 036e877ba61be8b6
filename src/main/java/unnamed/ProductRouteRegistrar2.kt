/*
 * Maps product deep-link URLs matching the pattern to ProductEditActivity behind a
 * PrivilegeRouteInterceptor; the registry must be a PatternRouteRegistry or the cast fails.
 */
package unnamed

class ProductRouteRegistrar2 : ItemProvider {
    override fun registerRoutes(registry: RouteRegistry) {
        val matcher = registry as PatternRouteRegistry
        val interceptor = PrivilegeRouteInterceptor(3)
        matcher.addPatternAnnotation(
            "shoplineadmin://product/.*",
            "com.eltator.product.ui.ProductEditActivity",
            interceptor
        )
    }
}
