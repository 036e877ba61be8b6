/*
 * Registers the data-center screens with the router, mapping each path string to a class name.
 * Fragments are registered through LazyClassRef wrapping the class name, while activities are
 * registered with the plain class-name string. The timepicker dialogs get their own paths under
 * the overview timepicker path.
 */
package unnamed

class DatacenterRouteInitializer : RouteRegistrar {
    override fun init(registry: RouteRegistry) {
        // The cast throws ClassCastException if init is handed any RouteRegistry that is not a
        // UriRouter, so the registrations below run only against a router.
        registry as UriRouter

        //数据中心主界面,作为Fragment使用
        registry.register("/fragment/datacenter/main", LazyClassRef("com.eltator.analysis.ui.AnalysisFragment"))

        //数据中心主界面,作为Activity使用
        registry.register("/activity/datacenter", "com.eltator.analysis.ui.AnalysisActivity")

        //数据中心datepicker对话框
        registry.register(
            "/fragment/datacenter/timepicker/custom/datepicker",
            LazyClassRef("com.eltator.datacenter.timepicker.dialog.DatePickerFragment")
        )

        //数据中心自定义周期时间对话框
        registry.register(
            "/fragment/datacenter/timepicker/custom",
            LazyClassRef("com.eltator.datacenter.timepicker.dialog.CustomPickerFragment")
        )

        //数据中心对比时间对话框
        registry.register(
            "/fragment/datacenter/timepicker/compare",
            LazyClassRef("com.eltator.datacenter.timepicker.dialog.ComparePickerFragment")
        )

        //数据中心总览时间对话框
        registry.register(
            "/fragment/datacenter/timepicker",
            LazyClassRef("com.eltator.datacenter.timepicker.dialog.TimePickerFragment")
        )

        //数据中心商品排行
        registry.register("/fragment/datacenter/product/ranking", "com.eltator.datacenter.commodity.RankingActivity")
    }
}
