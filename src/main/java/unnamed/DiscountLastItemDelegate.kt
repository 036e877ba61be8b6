/*
 * Binds a LastDiscountItem row: the check box appears only when showCheckBox is set and its
 * selected state mirrors item.selected, DiscountItemMapper fills the nested name, status,
 * description and date views, and a tap hands the item to onItemClick.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.discount.databinding.DiscountLastItemBinding

class DiscountLastItemDelegate(
    val showCheckBox: Boolean,
    val onItemClick: ((LastDiscountItem) -> Unit)?
) : ItemDelegate<Any, DiscountLastItemBinding>(true) {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        val vh = holder as BindingViewHolder2<*>
        val item = data as LastDiscountItem
        val binding = vh.binding as DiscountLastItemBinding
        binding.checkBox.visibility = if (showCheckBox) View.VISIBLE else View.GONE
        binding.checkBox.isSelected = item.selected
        val discount = item.discountItemInfo
        DiscountItemMapper.bindDiscountItem(
            discount,
            binding.discountItem.nameTv,
            binding.discountItem.statusTv,
            binding.discountItem.descTv,
            binding.discountItem.dateTv
        )
        val listener = onItemClick
        if (listener != null) {
            binding.root.clickScope {
                listener(item)
            }
        } else {
            // With no callback, any click listener a recycled view kept from an earlier bind is
            // cleared.
            binding.root.setOnClickListener(null)
        }
    }
}
