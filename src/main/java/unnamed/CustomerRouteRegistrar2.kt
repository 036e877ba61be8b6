/*
 * Registers seven customer screens in a route table, mapping each path string to an activity class
 * name. Only the customer info route also gets an interceptor, PrivilegeRouteInterceptor(1).
 */
package unnamed

class CustomerRouteRegistrar2 : ResultSink {
    override fun registerRoutes(router: RouteRegistry) {
        // The cast throws ClassCastException if the registry passed in is any other RouteRegistry
        // implementation.
        val routeTable: RouteTable = router as RouteTableImpl

        routeTable.register(
            "/activity/customer/edit",
            "com.eltator.customer.ui.CustomerEditActivity"
        )

        routeTable.register(
            "/activity/customer/detail",
            "com.eltator.customer.ui.CustomerDetailActivity"
        )
        routeTable.register(
            "/activity/customer/address/edit",
            "com.eltator.customer.ui.CustomerAddressEditActivity"
        )
        routeTable.register(
            "/activity/customer/create",
            "com.eltator.customer.ui.CustomerCreateActivity"
        )
        routeTable.register(
            "/activity/customer/groupDetail",
            "com.eltator.customer.ui.CustomerGroupDetailActivity"
        )
        routeTable.register(
            "/activity/customer/manage",
            "com.eltator.customer.ui.CustomerGroupActivity"
        )
        // the chat's customer page; it needs a customer or third-party user id
        routeTable.register(
            "/activity/customer/info",
            "com.eltator.customer.ui.CustomerInfoActivity",
            PrivilegeRouteInterceptor(1)
        )
    }
}
