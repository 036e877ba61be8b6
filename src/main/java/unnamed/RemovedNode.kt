/*
 * Wraps one coroutine linked-list node and renders it as "Removed[" plus the node's text plus "]".
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

class RemovedNode(
    @JvmField val node: LockFreeLinkedListNode
) {
    override fun toString(): String = "Removed[$node]"
}
