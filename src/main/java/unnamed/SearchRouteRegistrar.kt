/*
 * Registers the search activity class under its route; registry must be a RouteTable.
 */
package unnamed

class SearchRouteRegistrar : RouteRegistrar {
    override fun register(registry: RouteRegistry) {
        (registry as RouteTable).register(
            "/activity/search",
            "com.eltator.search.SearchActivity"
        )
    }
}
