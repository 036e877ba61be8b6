/*
 * Class-only annotation carrying a url string for the annotated class.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
annotation class RouteMapping(val url: String)
