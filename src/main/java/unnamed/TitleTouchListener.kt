package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touches on an editable multi-line title inside a scrolling list (kind 0: the live key setting
 * title): while the finger is down the list is asked not to take the gesture, so the text can be
 * scrolled and the cursor placed; the touch itself is left to the field.
 */
class TitleTouchListener(private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (kind == 0) {
            when (event.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.parent?.requestDisallowInterceptTouchEvent(false)
                else -> v.parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return false
    }
}
