/*
 * Registers the no-privilege activity at its route path, treating the registry as a
 * PathRouteHandler.
 */
package unnamed

class NoPrivilegeRouteRegistrar : RouteRegistrar2 {
    override fun register(registry: RouteRegistry) {
        with(registry as PathRouteHandler) {
            register("/activity/noprivilege", "com.eltator.common.ui.NoPrivilegeActivity")
        }
    }
}
