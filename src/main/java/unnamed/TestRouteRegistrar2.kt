/*
 * Registers three test routes on a UriRouter: one activity given by a class name string and two
 * fragments wrapped in ClassNameRef. Each route is guarded by PrivilegeRouteInterceptor instances.
 */
package unnamed

// router 跳转 Page 测试
class TestRouteRegistrar2 : ResultSink {

    /**
     * The registry is cast to UriRouter, so any other RouteRegistry implementation fails here with
     * a ClassCastException.
     */
    override fun register(registry: RouteRegistry) {
        val router = registry as UriRouter
        router.register(
            "/activity/test/router",
            "com.eltator.router.test.TestRouterActivity",
            PrivilegeRouteInterceptor(10),
            PrivilegeRouteInterceptor(11)
        )

        // This fragment route gets only the interceptor built with 10, while the other two routes
        // also add one built with 11.
        router.register(
            "/fragment/test/router",
            ClassNameRef("com.eltator.router.test.TestRouterFragment"),
            PrivilegeRouteInterceptor(10),
        )

        // java Fragment
        router.register(
            "/fragment/test/java/router",
            ClassNameRef("com.eltator.router.test.TestJavaRouterFragment"),
            PrivilegeRouteInterceptor(10),
            PrivilegeRouteInterceptor(11)
        )
    }
}
