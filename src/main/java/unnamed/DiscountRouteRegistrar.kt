/*
 * Maps each route path of the discount module to the fully qualified name of the activity class to
 * launch. The classes are given as strings, not referenced directly. The registry must be the
 * app's UriRouter; any other RouteRegistry makes the cast throw ClassCastException.
 */
package unnamed

/** The discount screens that the app opens by path. */
class DiscountRouteRegistrar : RouteRegistrar {
    override fun register(registry: RouteRegistry) {
        with(registry as UriRouter) {
            register("/activity/discount/main", "com.eltator.discount.ui.DiscountMainActivity")
            register("/activity/discount/detail", "com.eltator.discount.ui.detail.DiscountDetailActivity")
            register("/activity/discount/edit", "com.eltator.discount.ui.edit.DiscountEditActivity")
            register("/activity/autodiscount/edit", "com.eltator.discount.ui.edit.auto.AutoDiscountEditActivity")
            register(Router.ACTIVITY_DISCOUNT_SEARCH, "com.eltator.discount.ui.DiscountSearchActivity")
            register(Router.ACTIVITY_DISCOUNT_CODE_SEARCH, "com.eltator.discount.ui.DiscountCodeSearchActivity")
            // The plain and code batch routes both open DiscountOptActivity.
            register(Router.ACTIVITY_DISCOUNT_MORE, "com.eltator.discount.ui.DiscountOptActivity")
            register(Router.ACTIVITY_DISCOUNT_CODE_MORE, "com.eltator.discount.ui.DiscountOptActivity")
        }
    }
}
