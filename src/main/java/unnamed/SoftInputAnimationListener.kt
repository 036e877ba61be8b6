package unnamed

import android.view.animation.Animation
import com.eltator.baseui.softinput.SoftInputObserver

/**
 * Ends one slide of [observer]'s views (by [targetYDelta] pixels): once the animation is over, the
 * observer accepts the next slide request.
 */
class SoftInputAnimationListener(
    private val observer: SoftInputObserver,
    val targetYDelta: Float,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        observer.animating = false
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
