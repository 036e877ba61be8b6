/*
 * Executor with two modes chosen by the constructor. In mode 0, tasks wait in a deque and run one
 * at a time on the delegate, and each finished task schedules the next under the lock. In mode 1,
 * tasks go straight to the delegate. If the delegate throws, the ConfigHolder is reset when the
 * TaskFuture is cancelled; otherwise the completion source gets the exception. The exception is
 * rethrown in both cases.
 */
package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor : Executor {
    @JvmField
    val mode: Int

    @JvmField
    val delegate: Executor?
    @JvmField
    val tasks: Any?
    @JvmField
    val lock: Any?

    constructor(delegate: Executor) {
        mode = 0
        this.delegate = delegate
        tasks = ArrayDeque<Runnable>()
        lock = Any()
    }

    @JvmField
    var active: Any? = null

    constructor(
        delegate: Executor?,
        callback: LifecycleCallback2?,
        defaultStartCallback: ConfigHolder?,
        cancellationTokenSource: TaskCompletionWrapper<*>?
    ) {
        mode = 1
        this.delegate = delegate
        tasks = callback
        active = defaultStartCallback
        lock = cancellationTokenSource
    }

    /**
     * Polls the next task and records it as active; a null active tells execute that the queue has
     * drained and must be restarted.
     */
    fun scheduleNext() {
        synchronized(lock!!) {
            val next = (tasks as ArrayDeque<Runnable>).poll()
            active = next
            if (next != null) {
                delegate!!.execute(next)
            }
        }
    }

    override fun execute(command: Runnable) {
        when (mode) {
            0 -> synchronized(lock!!) {
                (tasks as ArrayDeque<Runnable>).offer(Runnable {
                    try {
                        command.run()
                    } finally {
                        // 执行下一个任务。
                        scheduleNext()
                    }
                })
                // 没有正在执行的任务时，开始调度。
                if (active == null) {
                    scheduleNext()
                }
            }

            else -> try {
                delegate!!.execute(command)
            } catch (e: RuntimeException) {
                if (((tasks as LifecycleCallback2).target as TaskFuture<*>).isCancelled()) {
                    (active as ConfigHolder).reset()
                } else {
                    (lock as TaskCompletionWrapper<*>).completionSource.setException(e)
                }
                throw e
            }
        }
    }
}
