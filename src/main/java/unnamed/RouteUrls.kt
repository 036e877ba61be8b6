package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sankuai.waimai.router.core.Debugger
import androidx.fragment.app.Fragment

/**
 * Route addresses. A page route (fragments, dialogs) is asked for as "wm_router://page" + path,
 * which the page table (PageAnnotationHandler) takes. RouteUrls.resolve/route/url/fromPath,
 * buildRoute, toUrl, Router.buildUri, RouteUtils.build/toRoute/fullPath, RoutePaths.resolve,
 * RouterUris.build, RoutePath.parse and RouterUtils.buildUrl all build that address.
 */
object RouteUrls {
    const val PAGE_SCHEME_HOST = "wm_router://page"

    // Screens of the shop tab (registered in ShopRouteRegistrar and the live registrars; the
    // A/B config tool of debug builds has no screen in this app).
    const val ROUTER_ACTIVITY_BASE_SETTING_SHOP_PROFILE = "/activity/shop/basic_setting"
    const val ROUTER_ACTIVITY_BASE_SETTING_BASIC_SETTING = "/activity/shop/app_setting"
    const val ROUTER_ACTIVITY_AB_TEST_CONFIG_TOOL = "/activity/debug/ab_test_config"
    const val ROUTER_ACTIVITY_LANGUAGE_SETTING = "/fragment/language/switch"
    const val ROUTER_FRAGMENT_MAIN_ACCOUNT_SECURITY = "/activity/shop/account_security"
    const val ROUTER_ACTIVITY_LIVE_OPEN = "/activity/live/record"

    @JvmStatic
    fun resolve(path: String): String =
        if (path.contains("://")) path else PAGE_SCHEME_HOST + (if (path.startsWith("/")) path else "/$path")

    @JvmStatic
    fun route(path: String): String = resolve(path)

    @JvmStatic
    fun url(path: String): String = resolve(path)

    @JvmStatic
    fun fromPath(path: String): String = resolve(path)

    /** Hex digits, lowercase, indexed by value. */
    @JvmField
    val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    /** Starts the request; returns the fragment it built when its route is a fragment, else null. */
    @JvmStatic
    fun navigate(request: RouteBuilder): Any? = request.openFragment()
}

fun buildRoute(path: String): String = RouteUrls.resolve(path)

fun toUrl(path: String): String = RouteUrls.resolve(path)

/** The app's router calls. */
object Router {
    /** Discount pages the discount list opens by path (the CODE ones for automatic discounts). */
    const val ACTIVITY_DISCOUNT_EDIT = "/activity/discount/edit"
    const val ACTIVITY_DISCOUNT_CODE_EDIT = "/activity/autodiscount/edit"
    const val ACTIVITY_DISCOUNT_SEARCH = "/activity/discount/search"
    const val ACTIVITY_DISCOUNT_CODE_SEARCH = "/activity/discount/code/search"
    /** The batch page of the discount list's "more" button (the CODE one for automatic discounts). */
    const val ACTIVITY_DISCOUNT_MORE = "/activity/discount/opt"
    const val ACTIVITY_DISCOUNT_CODE_MORE = "/activity/autodiscount/opt"

    @JvmStatic
    fun buildUri(path: String): String = RouteUrls.resolve(path)

    /** Starts the request and returns the fragment its route built, or null. */
    @JvmStatic
    fun navigateForFragment(request: RouteBuilder): Fragment? = request.openFragment()

    /** Opens the route (or deep link) at url. */
    @JvmStatic
    fun open(context: Context?, url: String) {
        RouteBuilder(context, url).navigate()
    }

    /** Opens a web address outside the app (the browser); a blank one does nothing. */
    @JvmStatic
    fun openExternalUrl(context: Context?, url: String?) {
        if (context == null || url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Debugger.warn("no app opens %s", url)
        }
    }
}

/** The service lookup under the name some callers use. */
typealias ServiceRouter = ServiceLocator

object RouteUtils {
    @JvmStatic
    fun build(path: String): String = RouteUrls.resolve(path)

    @JvmStatic
    fun toRoute(path: String): String = RouteUrls.resolve(path)

    @JvmStatic
    fun fullPath(path: String): String = RouteUrls.resolve(path)
}

object RoutePaths {
    @JvmStatic
    fun resolve(path: String): String = RouteUrls.resolve(path)
}

object RouterUris {
    @JvmStatic
    fun build(path: String): String = RouteUrls.resolve(path)
}

object RoutePath {
    @JvmStatic
    fun parse(path: String): String = RouteUrls.resolve(path)
}
