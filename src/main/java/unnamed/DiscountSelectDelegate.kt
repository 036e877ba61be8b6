/*
 * Binds a discount row: it shows the checkbox only when asked to, mirrors the item's selected flag
 * and fills the text fields through DiscountItemMapper.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.discount.databinding.DiscountNormalItemBinding

class DiscountSelectDelegate  constructor(
    private val showCheckBox: Boolean,
    private val onItemClick: ((BaseDiscountItem) -> Unit)?
): BaseAdapterDelegate<Any, DiscountNormalItemBinding>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int
    ) {
        holder as BindingViewHolder<*>
        item as BaseDiscountItem
        val binding = holder.binding as DiscountNormalItemBinding
        binding.checkBox.visibility = if (showCheckBox) View.VISIBLE else View.GONE
        binding.checkBox.isSelected = item.selected
        DiscountItemMapper.bindDiscountItem(item.discountItemInfo,binding.discountItem.nameTv,binding.discountItem.statusTv,binding.discountItem.descTv,binding.discountItem.dateTv)
        // Rows are recycled, so when there is no callback the click listener is cleared; otherwise
        // a reused row would still fire the listener bound for its previous item.
        val itemCallback = onItemClick
        if (itemCallback != null) {
            binding.root.click {
                itemCallback.invoke(item)
            }
        } else {
            binding.root.setOnClickListener(null)
        }
    }
}
