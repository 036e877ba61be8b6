package unnamed

/**
 * Keeps at most one item waiting to be dispatched. [scheduledTask] is the posted task that will
 * dispatch it; both fields are read and written under [lock].
 */
interface PendingDispatcher {
    val lock: Any
    var scheduledTask: Runnable?
    var pendingItem: Any?
    fun dispatch(item: Any)
}
