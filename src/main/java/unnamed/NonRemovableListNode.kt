/*
 * Lock-free list node whose m is fixed to return false for all subclasses.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal open class NonRemovableListNode : LockFreeLinkedListNode() {
    final override fun m(): Boolean = false
}
