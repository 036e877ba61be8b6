package unnamed

import androidx.activity.OnBackPressedDispatcher

/**
 * Callback for handling events related to the back button press.
 */
abstract class BackPressedHandle {

    /**
     * Called when the enabled state changes; does nothing by default.
     *
     * param isEnabled The current enabled state.
     */
    open fun onEnabledChanged(isEnabled: Boolean) {}

    /**
     * While `false`, [cancel] first passes this handle to its dispatcher; reset to `false` by [cancel].
     */
    var enabled = false

    /**
     * Must be set before cancel is called. When it is null, cancel throws.
     */
    var dispatcher: MultiServiceHub? = null

    /**
     * Finishes the back input of this handle on its dispatcher. When this handle is the active one,
     * the pending callback runs, or the dispatcher's fallback runnable when there is none.
     * Throws when the handle is not attached to a dispatcher.
     */
    fun cancel() {
        val hub = dispatcher
        if (hub != null) {
            // A handle that is not enabled starts a session on the hub before the active-handle
            // check below.
            if (!enabled) {
                hub.beginSession(this, null)
            }
            val tracker = hub.secondary as BackGestureTracker
            val callbacks = hub.primary as MultiCallback
            // Only the handle that is active at priority -1 is finished. The tracker fields are
            // cleared before the pending callback or fallback runs.
            if (this == tracker.activeHandle && -1 == tracker.activePriority) {
                val pending = tracker.activeCallback ?: tracker.findCallback(-1)
                tracker.activeCallback = null
                tracker.activePriority = 0
                tracker.activeHandle = null
                if (pending == null) {
                    (callbacks.receiver as OnBackPressedDispatcher).a?.run()
                } else {
                    pending.dispatchBack()
                }
                tracker.state.value = BackGestureState.Idle
            }
            // Reset even when this handle was not the active one.
            enabled = false
            return
        }
        Preconditions.throwIllegalState("This input is not added to any dispatcher.")
    }
}
