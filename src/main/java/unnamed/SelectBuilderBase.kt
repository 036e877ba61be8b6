/*
 * Class with a protected constructor that exposes INITIAL_STATE, 0, as a static field.
 */
package unnamed

class SelectBuilderBase<R> protected constructor() : kotlinx.coroutines.selects.b<R>(null) {
    companion object {

        @JvmField
        val INITIAL_STATE = 0
    }
}
