package unnamed

import androidx.core.graphics.ColorUtils

/** Colour helpers. */
object ColorUtils2 {
    /** [color] with its alpha replaced by [alpha] (0 transparent .. 255 opaque). */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
