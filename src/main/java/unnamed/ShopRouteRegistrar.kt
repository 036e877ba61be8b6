/*
 * Registers the shop settings screens with the router. It maps route paths to class names, giving
 * activities as plain strings and fragments wrapped in RouteTarget.
 */
package unnamed

class ShopRouteRegistrar : RouteRegistrar {
    override fun registerRoutes(registry: RouteRegistry) {
        // The cast throws unless the registry is a MutableRouteTable, and registration then runs
        // in the order written.
        val routes = registry as MutableRouteTable

        routes.register(
            "/activity/shop/log",
            "com.eltator.shop.setting.ui.ShopOpLogActivity"
        )

        routes.register(
            "/fragment/language/switch",
            RouteTarget("com.eltator.shop.setting.ui.LanguageSwitchDialogFragment")
        )

        routes.register(
            "/fragment/main/shop",
            RouteTarget("com.eltator.shop.setting.ui.ShopFragment")
        )

        routes.register(
            "/activity/shop/logoff_revoke",
            "com.eltator.shop.setting.ui.LogoffRevokeActivity"
        )

        routes.register(
            "/activity/shop/app_feedback",
            "com.eltator.shop.setting.ui.ShopSettingActivity"
        )

        routes.register(
            "/activity/shop/app_setting",
            "com.eltator.shop.setting.ui.AppSettingActivity"
        )

        routes.register(
            "/activity/shop/basic_setting",
            "com.eltator.shop.setting.ui.BasicSettingActivity"
        )

        routes.register(
            "/activity/shop/account_security",
            "com.eltator.shop.setting.ui.AccountSecurityActivity"
        )
    }
}
