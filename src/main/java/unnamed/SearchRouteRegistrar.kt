package unnamed

class SearchRouteRegistrar : RouteRegistrar {
    override fun register(registry: RouteRegistry) {
        (registry as RouteTable).putActivity(
            "/activity/search",
            "com.eltator.search.SearchActivity"
        )
    }
}
