package unnamed

import android.graphics.Rect

/**
 * dragArea is the rectangle that all stick item percentages and offsets are measured against.
 */
data class StickConfig(
    val dragArea: Rect,
    val marqueenMaxRect: Rect
) {
    /** The drag area under the name the stick items read it with. */
    val bounds: Rect get() = dragArea

    /** The marquee area under the names the stick items read it with. */
    val area: Rect get() = marqueenMaxRect
    val rect: Rect get() = marqueenMaxRect
}
