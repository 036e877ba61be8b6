/*
 * Lock-free linked list node that carries a fixed integer index.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

class LockFreeNodeHolder(
    @JvmField val index: Int
): LockFreeLinkedListNode()
