package unnamed

import android.view.View

/** Gives [view] the same padding, [padding] pixels, on every side. */
fun applyPadding(padding: Float, view: View) {
    val px = padding.toInt()
    view.setPadding(px, px, px, px)
}
