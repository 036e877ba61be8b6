package unnamed

import android.graphics.Rect
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

/**
 * Keeps a window's content above the soft keyboard when the window lays its content out under the
 * system bars, where adjustResize no longer shrinks it: the content's height follows the visible
 * part of the window while the keyboard is up.
 */
object KeyboardMonitor {

    fun patch(window: Window) {
        val content = window.decorView.findViewById<FrameLayout>(android.R.id.content) ?: return
        var lastVisibleBottom = -1
        content.viewTreeObserver.addOnGlobalLayoutListener {
            val child = content.getChildAt(0) ?: return@addOnGlobalLayoutListener
            val frame = Rect()
            content.getWindowVisibleDisplayFrame(frame)
            if (frame.bottom == lastVisibleBottom) return@addOnGlobalLayoutListener
            lastVisibleBottom = frame.bottom
            val location = IntArray(2)
            content.getLocationOnScreen(location)
            val fullHeight = content.rootView.height
            // The keyboard counts as shown when it hides more than a quarter of the window.
            val keyboardShown = fullHeight - frame.bottom > fullHeight / 4
            val params = child.layoutParams ?: return@addOnGlobalLayoutListener
            params.height = if (keyboardShown) frame.bottom - location[1] else ViewGroup.LayoutParams.MATCH_PARENT
            child.layoutParams = params
        }
    }
}
