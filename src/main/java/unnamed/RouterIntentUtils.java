/*
 * Helpers for routing: one sends router parameters to every registered handler, and the other
 * applies optional route extras to an Intent and starts it. The start first tries inside the app's
 * own package, and it tries again without a package only when the request does not forbid that.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class RouterIntentUtils {

    public static final ListUtils2 routerHelper = ListUtils2.INSTANCE;

    public static final PriceFormatter routerLogger = PriceFormatter.INSTANCE;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends RouteRegistry> void dispatchToHandlers(final T routerParams, Class<? extends EventHandler<? super T>> eventType) {
        // Calls accept on every instance that ServiceLocator returns for the handler type, in the
        // order they are returned; the raw casts skip generic checks, so a handler of the wrong
        // type fails only at call time.
        for (final Object handler : ServiceLocator.getInstances(eventType)) {
            ((EventHandler) handler).accept(routerParams);
        }
    }

    /**
     * 若配置了 intentExtra / intentFlags / intentRequestCode，对 intent 生效。
     */
    public static int applyRouteExtras(final RouterRequest routerRequest,
                                       final Intent intent) {
        final Context context = routerRequest.context;
        final Bundle routerIntentExtra = routerRequest.getExtra(
                Bundle.class, "com.sankuai.waimai.router.activity.intent_extra", null);
        if (routerIntentExtra != null) {
            intent.putExtras(routerIntentExtra);
        }
        final Integer routerFlags = routerRequest.getExtra(
                Integer.class, "com.sankuai.waimai.router.activity.flags", null);
        if (routerFlags != null) {
            // Intent.setFlags replaces any flags already on the intent rather than adding to them.
            intent.setFlags(routerFlags);
        }
        final Integer routerRequestCode = routerRequest.getExtra(
                Integer.class, "com.sankuai.waimai.router.activity.request_code", null);
        // The default is FALSE, so a request without this key may fall back to the retry below.
        final boolean limitRoutePackage = routerRequest.getExtra(
                Boolean.class, "com.sankuai.waimai.router.activity.limit_package", Boolean.FALSE).booleanValue();
        // The first attempt is pinned to this app's package; startIntent receives true here and
        // false on the retry.
        intent.setPackage(context.getPackageName());
        final int failCode = RouteActivityLauncher.startIntent(
                routerRequest, intent, context, routerRequestCode, true);
        // Without the package limit, retry outside this app's package.
        if (!limitRoutePackage && failCode != 200) {
            intent.setPackage(null);
            return RouteActivityLauncher.startIntent(
                    routerRequest, intent, context, routerRequestCode, false);
        }
        return failCode;
    }
}
