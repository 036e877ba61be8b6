package unnamed

/** The account screens that the app opens by path, besides the login screen. */
class LoginRouteRegistrar2 : RouteRegistrar {
    override fun register(registry: RouteRegistry) {
        with(registry as UriRouter) {
            register("/activity/login/changeAccount", "com.eltator.login.ui.ChangeAccountActivity")
            register("/activity/login/resetPassword", "com.eltator.login.ui.ResetPasswordActivity")
        }
    }
}
