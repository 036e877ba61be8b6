/*
 * Coroutine dispatcher that prints itself as "Dispatchers.IO" and hands every block to the shared
 * scheduler. A request for at least CORE_POOL_SIZE parallelism returns this dispatcher, wrapped in
 * NamedDispatcher only when a name is given. Smaller requests go to the base class's limited view.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object DefaultScheduler : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        SharedScheduler.instance.scheduler.dispatch(block, true, false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        SharedScheduler.instance.scheduler.dispatch(block, true, true)
    }

    override fun limitedParallelism(parallelism: Int, name: String?): CoroutineDispatcher {
        parallelism.checkParallelism()
        return if (parallelism >= CORE_POOL_SIZE) {
            if (name != null) NamedDispatcher(this, name) else this
        } else {
            super.limitedParallelism(parallelism, name)
        }
    }

    override fun toString(): String = "Dispatchers.IO"
}
