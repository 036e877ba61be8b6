package unnamed

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.discount.databinding.DiscountSingleItemBinding

/**
 * Binds the lone row of a discount list (a SingleDiscountItem): its optional title, the discount
 * and, in selection lists, the check box. A click hands the item to [onItemClick].
 */
class HeaderItemAdapter(
    private val showCheckBox: Boolean,
    private val onItemClick: ((SingleDiscountItem) -> Unit)?
) : ItemDelegate<Any, DiscountSingleItemBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as DiscountSingleItemBinding
        val data = item as SingleDiscountItem
        binding.checkBox.isVisible = showCheckBox
        binding.checkBox.isSelected = data.selected
        binding.space.isVisible = data.marginTop
        val title = data.title
        binding.titleTv.isVisible = title != null
        binding.titleTv.text = title
        DiscountItemMapper.bindDiscountItem(
            data.discountItemInfo,
            binding.discountItem.nameTv,
            binding.discountItem.statusTv,
            binding.discountItem.descTv,
            binding.discountItem.dateTv
        )
        val listener = onItemClick
        if (listener != null) {
            binding.root.bindClick { listener(data) }
        } else {
            binding.root.setOnClickListener(null)
        }
    }
}
