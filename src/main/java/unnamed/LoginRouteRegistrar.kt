/*
 * Registers the login path to LoginActivity; a registry other than RouteTable fails the cast.
 */
package unnamed

internal class LoginRouteRegistrar : RouteRegistrar {

    override fun registerRoutes(registry: RouteRegistry) {
        (registry as RouteTable).register("/activity/login/main", "com.eltator.login.ui.LoginActivity")

    }
}
