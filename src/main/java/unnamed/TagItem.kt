package unnamed

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * One tag of a com.eltator.baseui.tagview.TagView: its text and how it is drawn. Colours of 0 and
 * sizes of 0 keep the tag view's defaults.
 */
class TagItem(val text: String) {
    var textColor: Int = 0
    /** In sp. */
    var textSize: Float = 0f
    var backgroundColor: Int = 0
    /** Drawn instead of the background colour when set. */
    var backgroundDrawable: Drawable? = null
    var borderColor: Int = 0
    /** Border width in pixels. */
    var strokeWidth: Int = 0
    /** Corner radius in pixels. */
    var radius: Int = 0
    /** A deletable tag shows [deleteIcon] after its text; a tap on it asks to delete the tag. */
    var isDeletable: Boolean = false
    @DrawableRes
    var deleteIcon: Int = 0
    var isSelected: Boolean = false
}
