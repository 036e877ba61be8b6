/*
 * Maps route "/activity/scan" to the scan activity class with RouteAction 8; the registry must be
 * a DefaultRouteRegistry.
 */
package unnamed

class ScanRouteRegistrar : RouteRegistrar{
    override fun registerRoutes(registry: RouteRegistry) {
            (registry as DefaultRouteRegistry).register("/activity/scan", "com.eltator.scan.ScanActivity", RouteAction(8))
        }
}
