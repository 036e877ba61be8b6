package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard shown for this view's window. */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Hides the soft keyboard of this context's window (the focused view of an activity, else its
 * decor view), then runs [onHidden].
 */
fun Context.hideKeyboard(onHidden: () -> Unit) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    val activity = this as? Activity
    val token = activity?.currentFocus?.windowToken ?: activity?.window?.decorView?.windowToken
    if (imm != null && token != null) {
        imm.hideSoftInputFromWindow(token, 0)
    }
    onHidden()
}
