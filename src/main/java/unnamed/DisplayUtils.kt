package unnamed

import com.eltator.framework.common.ext.dpToPxFloat

/** dp to px conversions (the px of [dpToPx] with an offset are `offset + dp in px`). */
object DisplayUtils {

    @JvmStatic fun dpToPxFloat(dp: Number): Float = dp.dpToPxFloat()

    @JvmStatic fun dpToPx(dp: Float): Float = dp.dpToPxFloat()

    @JvmStatic fun dpToPx(offset: Float, dp: Number): Float = offset + dp.dpToPxFloat()
}
