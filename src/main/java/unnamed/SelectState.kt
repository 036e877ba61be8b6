/*
 * Adds only the DEFAULT_VALUE constant, 0, to its base class.
 */
package unnamed

class SelectState<R> : kotlinx.coroutines.selects.c<R>() {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
