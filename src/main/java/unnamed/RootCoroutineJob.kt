/*
 * A JobSupport created active that attaches to the given parent in its constructor.
 * handlesException is computed once, by walking up the chain of parent handles. onCancelComplete
 * is always true.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

open class RootCoroutineJob constructor(parent: Job) : JobSupport(true), DispatcherScope {
    init {
        this.initParentJob(parent);
    }

    /**
     * This initializer runs after the init block, so parentHandle is already set when the walk
     * reads it.
     */
    override val handlesException: Boolean = parentHandlesException()

    override val onCancelComplete: Boolean
        get() = true

    // True when some job up the parent chain handles exceptions itself.
    private fun parentHandlesException(): Boolean {
        // The walk ends with false at the first handle that is not a ChildHandleNode.
        var parentJob: JobSupport = (parentHandle as? ChildHandleNode)?.job ?: return false
        while (true) {
            if (parentJob.handlesException) {
                return true
            }
            parentJob = (parentJob.parentHandle as? ChildHandleNode)?.job ?: return false
        }
    }
}
