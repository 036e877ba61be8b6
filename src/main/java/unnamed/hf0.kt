package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** CoroutineDispatcher under its shrunk name: runs its blocks on [delegate]. */
open class hf0(private val delegate: CoroutineDispatcher) : CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) = delegate.dispatch(context, block)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = delegate.isDispatchNeeded(context)

    override fun toString(): String = delegate.toString()

    companion object {
        /** Dispatchers.Default. */
        @JvmField val b: hf0 = hf0(Dispatchers.Default)
    }
}
