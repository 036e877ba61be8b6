package unnamed

/**
 * A class that registers routes (path -> target class name, with interceptors) on the table the
 * router hands it when the table is first used. The registrars name the one method register,
 * registerRoutes or init: each defaults to the next, so a registrar overrides the one it names.
 * The registrars are listed in the router's service index (com.sankuai.waimai.router.generated.ServiceLoaderInit).
 */
interface RouteRegistrar : EventHandler<RouteRegistry> {
    fun register(registry: RouteRegistry) = registerRoutes(registry)

    fun registerRoutes(registry: RouteRegistry) = init(registry)

    fun init(registry: RouteRegistry) {}

    override fun accept(event: RouteRegistry) = register(event)
}

/** The key RefreshTask loads UriAnnotationHandler's registrars under (see AnnotationLoader). */
interface UriAnnotationInit : RouteRegistrar

typealias RouteRegistrar2 = RouteRegistrar
typealias ResultSink = RouteRegistrar
typealias ActivityRouteRegistrar = RouteRegistrar

/** The path tables the registrars cast their registry to: all are UriRouter. */
typealias RouteTable = UriRouter
typealias RouteTableImpl = UriRouter
typealias MutableRouteTable = UriRouter
typealias RouteMap = UriRouter
typealias RouteRegistryImpl = UriRouter
typealias DefaultRouteRegistry = UriRouter
typealias HandlerRouteRegistry = UriRouter
typealias PathRouteHandler = UriRouter

/** The regex route table. */
typealias PatternRouteRegistry = RegexAnnotationHandler

/** The privilege interceptor under the name the scan route uses. */
typealias RouteAction = PrivilegeRouteInterceptor

/** A route target that is a fragment, named by its class. */
class ClassNameRef(val className: String) {
    override fun toString(): String = "ClassNameRef($className)"
}

typealias RouteTarget = ClassNameRef
typealias LazyClassRef = ClassNameRef
