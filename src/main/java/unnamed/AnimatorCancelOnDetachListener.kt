/*
 * Cancels the animator held in the shared reference once the view leaves its window, removing this
 * listener first so it acts only once.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import kotlin.jvm.internal.Ref

class AnimatorCancelOnDetachListener(
    private val view: View,
    private val animatorRef: Ref.ObjectRef<ObjectAnimator?>
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        animatorRef.element?.cancel()
    }
}
