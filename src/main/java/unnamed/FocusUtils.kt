package unnamed

import android.view.View

/** Focus helpers. */
object FocusUtils {
    /** Makes [view] focusable in touch mode and gives it the focus. */
    @JvmStatic
    fun requestFocus(view: View): Boolean {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        return view.requestFocus()
    }
}
