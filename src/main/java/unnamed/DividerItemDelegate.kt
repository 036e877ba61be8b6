/*
 * Binds a divider row: sets side margins on the root, applies padding taken from dimension
 * resources, and sizes and colors the line from a DividerItemData.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.product.api.model.DividerItemData
import com.eltator.product.databinding.DividerItemBinding
import kotlin.math.roundToInt

class DividerItemDelegate : ItemDelegate<Any, DividerItemBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val item = item as DividerItemData
        holder as BindingViewHolder<DividerItemBinding>
        holder.binding.apply {
            // The cast requires flRoot's parent to use margin layout params, or it throws;
            // assigning layoutParams back makes the view lay out again with the new margins.
            val params=flRoot.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin=item.margin
            params.rightMargin=item.margin
            flRoot.layoutParams=params
            // Dimensions come back as float pixels and are rounded to whole pixels; the bottom
            // padding is zero.
            flRoot.setPadding(
                appContext.resources.getDimension(R.dimen.common_divider_horizontal).roundToInt(),
                appContext.resources.getDimension(R.dimen.common_divider_middle).roundToInt(),
                appContext.resources.getDimension(R.dimen.common_divider_horizontal).roundToInt(),
                0
            )
            // The line's height is replaced while its other layout params are kept.
            line.layoutParams=line.layoutParams.apply {
                height=item.height
            }
            line.setBackgroundColor(item.lineColor)
        }
    }
}
