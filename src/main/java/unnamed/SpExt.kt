package unnamed

import android.content.res.Resources
import android.util.TypedValue

/** This many sp in px, as a float (scaled by the system font size). */
val Number.spf: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics)
