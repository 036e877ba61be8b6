package unnamed

import android.content.Context
import android.widget.PopupWindow

/** A popup window made for [context]; dismiss closes it when it shows. */
class PopupWindowHelper(val context: Context) {
    val popupWindow: PopupWindow = PopupWindow(context)

    fun dismiss() {
        if (popupWindow.isShowing) popupWindow.dismiss()
    }
}
