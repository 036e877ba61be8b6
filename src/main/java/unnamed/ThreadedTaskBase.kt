package unnamed

abstract class ThreadedTaskBase : EventLoop() {
    /** Return the thread bound to this event loop. */
    abstract fun getThread(): Thread

    /** Hands [task] to the shared executor for scheduling. */
    open fun postDelayed(delay: Long, task: Heap.ScheduledTask) {
        // Scheduling goes to SharedExecutor, not to the thread returned by getThread().
        SharedExecutor.schedule(delay, task)
    }

}
