/*
 * Builds lazyInstance once, on first read, using the DefaultValueProvider(28) initializer.
 */
package unnamed

object LazyHolder {
    val lazyInstance by lazy(DefaultValueProvider(28))

}
