/*
 * Binds one discount row. It shows or hides the checkbox, the top spacer and the title, then
 * passes the discount details to DiscountItemMapper to fill four text views. A row click is wired
 * to the optional callback.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.discount.databinding.DiscountFirstItemBinding

class DiscountItemAdapter(
    private val showCheckBox: Boolean,
    private val onItemClick: ((DiscountItem) -> Unit)?
) : ItemDelegate<Any, DiscountFirstItemBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val vh = holder as BindingViewHolder<*>
        val data = item as DiscountItem
        val title = data.title
        val binding = vh.binding as DiscountFirstItemBinding
        // Whether the checkbox is visible is fixed for the whole adapter, while its selected state
        // comes from each item.
        binding.checkBox.isVisible = showCheckBox
        binding.checkBox.isSelected = data.selected
        binding.space.isVisible = data.marginTop
        // A null title hides the title view; any other value, even an empty one, is shown.
        if(title == null) {
            binding.titleTv.isVisible = false
        } else {
            binding.titleTv.isVisible = true
            binding.titleTv.text = title
        }
        DiscountItemMapper.bindDiscountItem(
            data.discountItemInfo,
            binding.discountItem.nameTv,
            binding.discountItem.statusTv,
            binding.discountItem.descTv,
            binding.discountItem.dateTv
        )
        if(onItemClick != null) {
            binding.root.bindClick {
                onItemClick(data)
            }
        } else {
            // Views get reused, so the listener is cleared here so that a click set for an earlier
            // item doesn't stay on this row.
            binding.root.setOnClickListener(null)
        }
    }

}
