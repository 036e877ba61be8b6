package unnamed

import android.view.View

/** Click listeners that ignore repeated taps (see [bindClick]). */
object ViewClicks {
    @JvmStatic
    fun clicks(view: View, action: (View) -> Unit) {
        view.bindClick { action(it) }
    }
}
