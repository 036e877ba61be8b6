// Stand-in for the service index that WMRouter's annotation processor generates
// (com.sankuai.waimai.router.generated.ServiceLoaderInit), which is missing from the source: each
// interface the app looks up, with the class of the app that implements it, by name (so an
// implementation that is not built yet is just not found), and the route registrars of unnamed/*Route*.
package com.sankuai.waimai.router.generated

import com.sankuai.waimai.router.service.ServiceLoader

object ServiceLoaderInit {
    private val services = arrayOf(
        "unnamed.ShopSessionService" to "com.eltator.shopmanage.ShopManageService",
        // ShopSessionService is also declared under the name MarqueeGuideService
        "unnamed.MarqueeGuideService" to "com.eltator.shopmanage.ShopManageService",
        "unnamed.LoginProvider" to "com.eltator.login.service.LoginService",
        "unnamed.LiveStreamManager" to "com.eltator.admin.live.stream.LiveBusinessCore",
        "unnamed.DeviceTokenProvider" to "com.eltator.devicetracking.service.DeviceTrackingService",
        "unnamed.ShopAccountService" to "com.eltator.shopmanage.LoginControl",
        "unnamed.AuthControl" to "com.eltator.home.utils.FaceOrFingerprintInAuthenticationControl",
        "unnamed.PreviewPickerFactory" to "com.eltator.album.AlbumServiceImpl",
        // the media preview's video page: the player's fragments
        "unnamed.AlbumFragmentFactory" to "com.eltator.mediaplayer.MediaPlayerService",
        "unnamed.ChartDataSource" to "com.eltator.DataCenterService",
        "unnamed.CouponApi" to "com.eltator.discount.service.DiscountService",
        "unnamed.OrderRepository" to "com.eltator.order.service.OrderListService",
        "unnamed.OrderNavigator" to "com.eltator.order.service.OrderUIService",
        "unnamed.OrderDetailApi" to "com.eltator.order.service.OrderDetailService",
        "unnamed.OrderConfigApi" to "com.eltator.order.service.OrderConfigService",
        // the shop session service also answers the order part's privilege check
        "unnamed.OrderPrivilegeService" to "com.eltator.shopmanage.ShopManageService",
        "unnamed.CustomerApiService" to "com.eltator.customer.service.CustomerService",
        "unnamed.LiveStreamService" to "com.eltator.admin.live.stream.RtcLiveCore",
        "unnamed.NoticeService" to "unnamed.NoticeCountService",
        "unnamed.ProductService" to "com.eltator.product.service.ProductServiceImpl",
        "unnamed.MessagePrivilegeService" to "com.eltator.messagecenter2.service.MessagePrivilegeServiceImpl",
        // GsonHolder looks up a Gson; no module of the source provides one, so a plain Gson serves
        "com.google.gson.Gson" to "com.google.gson.Gson",
        // the two classes marked @RouterService
        "statistics.StatisticsService" to "com.eltator.statistics.StatisticsImpl",
        "routing.RouterFunction" to "com.eltator.product.utils.GetProductMediaPreviewActivityMethod",
        // the live products' service (the stream bar's product dialogs, the products picked for a new live)
        "unnamed.ILiveProductService" to "com.eltator.admin.live.product.service.LiveProductService",
        // the live settings dialog (the stream screen's more menu)
        "unnamed.LiveSettingLauncher" to "com.eltator.admin.live.create.ILiveSettingCore",
        // the tracking SDK's event reporter (a stand-in: the SDK is private)
        "com.eltator.etrack.api.interfaces.EventReporter" to "com.eltator.etrack.EtrackEventReporter",
    )

    /** Path registrars (loaded by PageAnnotationHandler and UriAnnotationHandler). */
    private val routeRegistrars = arrayOf(
        "unnamed.ActivityRouteRegistry",
        "unnamed.ChartRouteRegistrar",
        "unnamed.CustomerRouteRegistrar",
        "unnamed.CustomerRouteRegistrar2",
        "unnamed.DatacenterRouteInitializer",
        "unnamed.DiscountListRoute",
        "unnamed.GiftCardRouteInitializer",
        "unnamed.LiveCreateRouteRegistrar",
        "unnamed.LiveRouteRegistrar",
        "unnamed.LiveRouteRegistrar2",
        "unnamed.LoginRouteRegistrar",
        "unnamed.MessageRouteInitializer",
        "unnamed.NoPrivilegeRouteRegistrar",
        "unnamed.OrderRouteRegistrar",
        "unnamed.ProductRouteInitializer",
        "unnamed.ProductRouteRegistrar",
        "unnamed.ScanRouteRegistrar",
        "unnamed.SearchRouteRegistrar",
        "unnamed.ShopRouteRegistrar",
        "unnamed.ShopSelectRouteRegistrar",
        "unnamed.ShopEpRouteRegistrar",
        "unnamed.TestRouteRegistrar2",
        // routes the app opens whose registrars are missing from the source
        "unnamed.HomeRouteRegistrar",
        "unnamed.DiscountRouteRegistrar",
        "unnamed.LoginRouteRegistrar2",
        "unnamed.WebRouteRegistrar",
    )

    /** Regex registrars (loaded by RegexAnnotationHandler). */
    private val regexRegistrars = arrayOf(
        "unnamed.OrderRouteRegistrar2",
        "unnamed.ProductRouteRegistrar2",
        "unnamed.MessageRouteRegistrar2",
    )

    @JvmStatic
    fun init() {
        for ((type, impl) in services) ServiceLoader.register(type, impl)
        for (impl in routeRegistrars) ServiceLoader.register("unnamed.RouteRegistrar", impl)
        for (impl in regexRegistrars) ServiceLoader.register("unnamed.ItemProvider", impl)
    }
}
