/*
 * Builds one MemoryCacheStore on first access and exposes only its caches map.
 */
package unnamed

internal object LazyHolder5 {
    val lazyValue = lazy { MemoryCacheStore().caches }
}
