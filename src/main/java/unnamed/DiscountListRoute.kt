/*
 * Maps the normal discount list path to its activity class name in the route table.
 */
package unnamed

class DiscountListRoute : RouteRegistrar2 {
    override fun register(registry: RouteRegistry) {
        (registry as RouteTable).register(
            "/activity/discount/normal/list",
            "com.eltator.discount.ui.DiscountListActivity"
        )
    }
}
