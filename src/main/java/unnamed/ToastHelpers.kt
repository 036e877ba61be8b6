package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast

/** Readies a platform toast before it is kept and shown; the platform toast needs nothing more here. */
internal fun prepareToast(toast: Toast) {
    toast.duration = if (toast.duration == Toast.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
}

/** A toast showing the custom [view] for [duration]. */
@Suppress("DEPRECATION")
internal fun makeCustomToast(context: Context, view: View, duration: Int): Toast =
    Toast(context).apply {
        this.view = view
        this.duration = duration
    }

/** Sets [tag] on [logger] for its next call and returns [message] followed by [error]. */
internal fun taggedErrorMessage(logger: Any?, tag: String, message: String, error: Throwable?): String =
    StringUtils2.taggedMessage(logger, tag, message, error)
