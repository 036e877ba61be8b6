/*
 * Registers pattern route "/activity/test/router/regex" to TestRouterRegexActivity with two
 * interceptor lambdas built from HaveLoginInterceptor and TestInterceptor; the registry must be a
 * PatternRouteRegistry.
 */
package unnamed

class TestRouteRegistrar : RouteRegistrar {
    override fun register(registry: RouteRegistry) {
        (registry as PatternRouteRegistry).addPatternAnnotation(
            "/activity/test/router/regex",
            "com.eltator.router.test.TestRouterRegexActivity",
            { NormalRouteInterceptor(HaveLoginInterceptor()).privilegeHandler().beforeAffixOfPrivilege() },
            { NormalRouteInterceptor(TestInterceptor()).privilegeHandler().beforeAffixOfPrivilege() }
        )

    }
}
