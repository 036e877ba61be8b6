package unnamed

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a list or grid of chips: [Config.horizontalDp] after each item and
 * [Config.verticalDp] below it, converted to pixels for [context].
 */
class SpacingItemDecoration2(context: Context, config: Config) : RecyclerView.ItemDecoration() {

    /** The spacing in dp; subclasses change it. */
    open class Config {
        open val horizontalDp: Float = 12f
        open val verticalDp: Float = 12f
    }

    private val horizontal = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, config.horizontalDp, context.resources.displayMetrics
    ).toInt()

    private val vertical = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, config.verticalDp, context.resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontal
        outRect.bottom = vertical
    }
}
