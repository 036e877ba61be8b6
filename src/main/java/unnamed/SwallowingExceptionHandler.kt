/*
 * A root coroutine job whose handleException returns false for every throwable.
 */
package unnamed

internal class SwallowingExceptionHandler(parentContext: kotlinx.coroutines.h?) :
    RootCoroutineJob(parentContext) {

    override fun handleException(throwable: Throwable): Boolean {
        return false
    }
}
