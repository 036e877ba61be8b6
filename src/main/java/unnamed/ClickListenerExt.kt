package unnamed

import android.view.View

/** Sets [block] as this view's click listener (through ViewClickBinder, as the other click helpers). */
fun <T : View> T.clickListener(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
