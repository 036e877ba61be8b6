/*
 * Holds one shared lazy value whose initializer is a ServiceProvider.
 */
package unnamed

object LazyHolder3 {
    val lazyValue : Lazy<Any?> = lazy(ServiceProvider(12))
}
