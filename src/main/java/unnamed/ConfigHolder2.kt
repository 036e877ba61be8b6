/*
 * Holds optional factories for a coroutine dispatcher and a Logger2; both start unset.
 */
package unnamed

object ConfigHolder2 {
    var primaryStore: (() -> kotlinx.coroutines.CoroutineDispatcher)? = null
    var secondaryStore: (() -> Logger2)? = null
}
