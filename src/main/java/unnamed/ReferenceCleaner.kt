package unnamed

import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue
import java.util.Collections

/**
 * Runs a clean-up action once an object is no longer reachable: each watched object has a
 * [PhantomCleanupReference] in [references], and a daemon thread ([IndexedRunnable] kind 5) takes
 * them from [queue] as the collector enqueues them.
 */
class ReferenceCleaner {
    @JvmField
    val queue: ReferenceQueue<Any> = ReferenceQueue()

    @JvmField
    val references: MutableSet<PhantomCleanupReference> = Collections.synchronizedSet(HashSet())
}

/** Watches [referent]; when it has been collected, [clean] runs [action] once. */
class PhantomCleanupReference(
    referent: Any,
    queue: ReferenceQueue<Any>,
    private val references: MutableSet<PhantomCleanupReference>,
    private val action: Runnable,
) : PhantomReference<Any>(referent, queue) {
    fun clean() {
        if (references.remove(this)) {
            clear()
            action.run()
        }
    }
}

/**
 * Kind 5: the cleaner thread's loop, cleaning each reference of [queue] as it comes, until no
 * watched reference is left.
 */
class IndexedRunnable(
    @JvmField val kind: Int,
    private val queue: ReferenceQueue<Any>,
    private val references: MutableSet<PhantomCleanupReference>,
) : Runnable {
    override fun run() {
        while (references.isNotEmpty()) {
            try {
                (queue.remove() as? PhantomCleanupReference)?.clean()
            } catch (e: InterruptedException) {
                // Interrupted while waiting: look again whether references are left.
            }
        }
    }
}
