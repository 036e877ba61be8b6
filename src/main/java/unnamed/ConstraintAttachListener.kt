/*
 * Once attached, the listener removes itself from the container and asks the system to dispatch
 * window insets again to the view that was just attached.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintAttachListener(private val container: ConstraintLayout) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(insetsRequested: View) {
        container.removeOnAttachStateChangeListener(this)
        ViewCompat.requestApplyInsets(insetsRequested)
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
