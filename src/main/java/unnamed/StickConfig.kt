package unnamed

import android.graphics.Rect

/**
 * dragArea is the rectangle that all stick item percentages and offsets are measured against.
 */
internal data class StickConfig(
    val dragArea: Rect,
    val marqueenMaxRect: Rect
)
