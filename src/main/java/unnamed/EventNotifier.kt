package unnamed

import android.os.Handler

import java.util.concurrent.CopyOnWriteArrayList

class EventNotifier<T>(val handler: Handler) {

    var lastNotifyTime: Long = 0
    val listeners = CopyOnWriteArrayList<T>()

    val notifyRunnable: Runnable = ActionRunnable(this, 21)

    public var listener: ((List<*>) -> Unit)? = null

    /**
     * Hands the pending batch to the listener at most once per [MIN_INTERVAL_MS]: runs now when
     * the last hand-over is older than that, else once the interval has passed.
     */
    fun onEventChanged() {
        handler.removeCallbacks(notifyRunnable)
        val wait = MIN_INTERVAL_MS - (System.currentTimeMillis() - lastNotifyTime)
        if (wait <= 0) handler.post(notifyRunnable) else handler.postDelayed(notifyRunnable, wait)
    }

    companion object {
        const val MIN_INTERVAL_MS = 300L
    }
}
