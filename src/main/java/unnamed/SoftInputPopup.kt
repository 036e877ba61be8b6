package unnamed

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * An invisible, zero-width popup over [activity] that resizes with the soft keyboard, so the
 * keyboard height can be read from its visible frame. The height goes to [softInputHolder].
 */
class SoftInputPopup(val activity: Activity) : PopupWindow(activity) {

    var softInputHolder: SoftInputHolder? = null

    private val probe = View(activity)
    private var lastHeight = -1

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val frame = Rect()
        probe.getWindowVisibleDisplayFrame(frame)
        val screenHeight = activity.window.decorView.rootView.height
        // What the keyboard covers is the screen below the visible frame.
        val keyboardHeight = (screenHeight - frame.bottom).coerceAtLeast(0)
        if (keyboardHeight != lastHeight) {
            lastHeight = keyboardHeight
            softInputHolder?.observer?.onKeyboardHeightChanged(keyboardHeight)
        }
    }

    init {
        contentView = probe
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        probe.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /** Shows the probe over [parent] (the activity's decor view). */
    fun showSoftInput(parent: View) {
        if (!isShowing && parent.windowToken != null) {
            probe.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            probe.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    override fun dismiss() {
        probe.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.dismiss()
    }
}
