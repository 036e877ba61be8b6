/*
 * One-shot layout listener: after the next layout change, it scrolls the layout's focused child
 * into view when that child is the name or email input.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltator.admin.R

class FocusInputLayoutListener(private val layout: ConstraintLayout) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes it run once per registration, so it must be added again for
        // each later layout.
        v.removeOnLayoutChangeListener(this)
        layout.findFocus()?.let { child ->
            if (child.id == R.id.name_input || child.id == R.id.email_input) {
                // The rect is in the child's own coordinates, so the whole child is requested, and
                // true asks for an immediate scroll.
                child.requestRectangleOnScreen(
                    Rect(
                        0,
                        0,
                        child.width,
                        child.height
                    ), true
                )
            }
        }
    }
}
