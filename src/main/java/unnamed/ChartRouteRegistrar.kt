/*
 * Registers the chart test fragment class, by name, under the /test/fragment/chart route.
 */
package unnamed

class ChartRouteRegistrar : ResultSink {
    override fun registerRoutes(registry: RouteRegistry) {
        (registry as UriRouter).register(
            "/test/fragment/chart",
            ClassNameRef("com.eltator.framework.chart.test.ChartTestFragment")
        )
    }
}
