package unnamed

/**
 * The home routes that the app opens (main screen, its tab fragments, the no-privilege page,
 * fingerprint check). The main route checks the list privilege of the tab it is opened on
 * (PrivilegeRouteInterceptor kind 5, the "index" query parameter).
 */
class HomeRouteRegistrar : RouteRegistrar {
    override fun register(registry: RouteRegistry) {
        with(registry as UriRouter) {
            register("/activity/main", "com.eltator.home.ui.MainActivity", PrivilegeRouteInterceptor(5))
            register("/fragment/main/home", ClassNameRef("com.eltator.home.ui.HomeFragment"))
            register("/fragment/main/store_title", ClassNameRef("com.eltator.home.ui.StoreTitleFragment"))
            register("/fragment/home/HomeNoPrivilegeFragment", ClassNameRef("com.eltator.home.ui.HomeNoPrivilegeFragment"))
            register("/fragment/main/finger_auth", "com.eltator.home.ui.FingerAuthActivity")
        }
    }
}
