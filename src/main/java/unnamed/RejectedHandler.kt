package unnamed

import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

/**
 * A task that the startup CPU pool cannot take is run on the submitting thread (unless the pool
 * is shut down), so no startup task is lost.
 */
class RejectedHandler : RejectedExecutionHandler {
    override fun rejectedExecution(r: Runnable, executor: ThreadPoolExecutor) {
        if (!executor.isShutdown) {
            r.run()
        }
    }
}
