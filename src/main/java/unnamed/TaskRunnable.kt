package unnamed

import com.eltator.startup.StartupLog
import com.eltator.startup.dispatcher.CompletedMessage
import com.eltator.startup.dispatcher.RunStartupCallback
import kotlin.jvm.internal.Ref

/**
 * Runs one startup task on the executor it was dispatched to (kind 3; target is the BaseTask2,
 * arg the LatchCache of the dispatch): waits until every task it depends on has finished, runs
 * it (timed), records the times, then releases the tasks that wait for it and, for a task that
 * Application.onCreate waits on, the dispatch latch. A task that throws is logged and counts as
 * finished, so the tasks after it still run.
 */
class TaskRunnable(val kind: Int, val target: Any?, val arg: Any?) : Runnable {

    override fun run() {
        val task = target as BaseTask2
        val cache = arg as LatchCache
        val meta = task.meta()
        try {
            val waitStart = System.currentTimeMillis()
            cache.latchFor(task).await()
            meta.waitCost = System.currentTimeMillis() - waitStart
            try {
                RunStartupCallback(Ref.LongRef(), task).invoke(meta.name)
            } catch (t: Throwable) {
                Logger.instance.tag("StartupDispatcher")
                Logger.instance.error(t, "startup task %s failed", meta.name)
            }
            StartupLog.log(CompletedMessage(task))
            StartupRuntime.config?.monitor?.record(meta)
        } finally {
            // Tasks that list this one as a dependency get one count down each.
            val children = cache.map[meta.id] as? List<*>
            children?.forEach { childId ->
                val child = cache.cache[childId] as? BaseTask2
                if (child != null) {
                    cache.latchFor(child).countDown()
                }
            }
            if (meta.waitOnMain) {
                cache.latch?.countDown()
            }
        }
    }
}
