package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The outcome of a [ScreenChain] step: the inflated [view] (or null) with its request's data. */
class ScreenResult(
    @JvmField val view: View?,
    @JvmField val name: String,
    @JvmField val context: Context,
    @JvmField val attrs: AttributeSet?,
)
