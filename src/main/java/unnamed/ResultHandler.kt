package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Context element holder typed by [S].
 */
interface ResultHandler<S> : CoroutineContext.Element {
    /**
     * Resolves the value of type S that this element holds for the given context.
     */
    fun resolve(context: CoroutineContext): S
    fun deliver(value: Any?)
}
