/*
 * Wraps a plain Runnable as a RunnableTask with a delay and a repeat flag; run just delegates to
 * it.
 */
package unnamed

/**
 * 可运行任务
 */
class RunnableTask3(
    val runnable: Runnable,
    delayMillis: Long,
    repeatable: Boolean
) : RunnableTask(delayMillis, repeatable) {
    override fun run() {
        runnable.run()
    }

    /**
     * Shows the runnable's class name and address, then time, then Blocking or Non-blocking
     * according to flag.
     */
    override fun toString() = "Task[${runnable::class.java.simpleName}@${runnable.hexAddress}, $time, ${if (flag) "Blocking" else "Non-blocking"}]"
}
