package unnamed

/**
 * 声明并标记路由的注解.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RouteAnnotation(val url: String)
