package unnamed

class NoPrivilegeRouteRegistrar : RouteRegistrar2 {
    override fun register(registry: RouteRegistry) {
        with(registry as PathRouteHandler) {
            registerHandler("/activity/noprivilege", "com.eltator.common.ui.NoPrivilegeActivity")
        }
    }
}
