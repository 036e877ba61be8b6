/*
 * Maps the order module's route paths to screen class names on a UriRouter registry. Fragment
 * routes pass a ClassNameRef and activity routes pass the class name as a string. Two activity
 * routes also add a PrivilegeRouteInterceptor. The cast throws ClassCastException if the registry
 * is any other type.
 */
package unnamed

class OrderRouteRegistrar : RouteRegistrar {
    override fun register(registry: RouteRegistry) {
        with(registry as UriRouter) {

            register("/fragment/order/draft/main", ClassNameRef("com.eltator.order.ui.OrderDraftMainFragment"))

            register("/activity/order/order_product_edit", "com.eltator.order.ui.OrderProductEditActivity", PrivilegeRouteInterceptor(7))

            register("/fragment/order/backward", ClassNameRef("com.eltator.order.ui.BackwardOrderFragment"))

            register("/activity/order/detail", "com.eltator.order.ui.OrderDetailActivity")

            register("/fragment/order/forward", ClassNameRef("com.eltator.order.ui.ForwardOrderFragment"))

            register("/activity/order/draft/detail", "com.eltator.order.ui.OrderDraftDetailActivity", PrivilegeRouteInterceptor(2))

            register("/fragment/main/order", ClassNameRef("com.eltator.order.ui.OrderFragment"))

            register("/activity/order/fulfillment/request", "com.eltator.order.ui.OrderFulfillmentRequestActivity")

        }
    }
}
