package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

private fun dpInPx(dp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)

/** dp in px (add 0.5f and truncate to round). */
val Number.dp: Float
    get() = dpInPx(this)

@JvmName("numberDp")
fun Number.dp(): Float = dpInPx(this)

fun dp(dp: Number): Float = dpInPx(dp)

/** This offset (0.5f to round) plus [dp] in px. */
infix fun Float.dp(dp: Number): Float = this + dpInPx(dp)

@JvmName("floatDpToPx")
fun Float.dpToPx(dp: Number): Float = this + dpInPx(dp)

fun dpToPx(offset: Float, dp: Number): Float = offset + dpInPx(dp)

/** dp in whole px, with [context]'s density, rounded. */
fun Number.dpToPx(context: Context): Int =
    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics) + 0.5f).toInt()

fun dp2px(offset: Float, dp: Number): Float = offset + dpInPx(dp)

/** dp in whole px, rounded. */
fun Number.dp2px(): Int = (dpInPx(this) + 0.5f).toInt()
