package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Runs [action] on the main thread [delayMillis] after the last [call]; calls that come sooner
 * replace the pending run.
 */
class Debouncer(private val action: () -> Unit, private val delayMillis: Long) {

    constructor(action: () -> Unit, delayMillis: Int) : this(action, delayMillis.toLong())

    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable { action() }

    fun call() {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, delayMillis)
    }

    fun cancel() {
        handler.removeCallbacks(runnable)
    }
}
