/*
 * Binds a sortation entry to its list row. A check-box icon is picked from the item's check state,
 * with separate icon sets for multi-select and single-select. The row shows the sortation name and
 * a label for automatic or manual type, and row clicks go to the optional listener.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.common.ui.list.select.CheckState
import com.eltator.product.api.databinding.ProductSelectSortationItemBinding
import com.eltator.product.api.model.SortationSelectorV2Vo

class SortationSelectorItemBinder constructor(
    @JvmField val multiSelect: Boolean,
    @JvmField val listener: ((MdModel<SortationSelectorV2Vo>) -> Unit)?
) : ItemDelegate<MdModel<SortationSelectorV2Vo>, ProductSelectSortationItemBinding>(true) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: MdModel<SortationSelectorV2Vo>, position: Int) {
        holder as BindingViewHolder2<*>
        item as MdModel<*>
        val binding = holder.binding as ProductSelectSortationItemBinding
        binding.checkImg.setVisibility(View.VISIBLE)
        // Both branches map CHECKED and UNABLE_CHECKED to the same selected icon, so a disabled
        // checked item looks like an enabled checked one. Only UNABLE_UNCHECKED gets the disabled
        // icon.
        if (multiSelect) {
            binding.checkImg.setImageResource(
                when (item.getCheckState()) {
                    CheckState.UNABLE_UNCHECKED -> R.drawable.common_ic_multi_check_box_unable
                    CheckState.CHECKED, CheckState.UNABLE_CHECKED -> R.drawable.common_ic_multi_check_box_selected
                    CheckState.UNCHECKED -> R.drawable.common_ic_multi_check_box_unselect
                }
            )
        } else {
            binding.checkImg.setImageResource(
                when (item.getCheckState()) {
                    CheckState.UNABLE_UNCHECKED -> R.drawable.common_ic_check_box_unable
                    CheckState.CHECKED, CheckState.UNABLE_CHECKED -> R.drawable.common_ic_check_box_selected
                    CheckState.UNCHECKED -> R.drawable.common_ic_single_checkbox_unselected
                }
            )
        }
        binding.nameTv.text = (item.getItem() as SortationSelectorV2Vo).sortationName
        binding.typeTv.setText(
            if ((item.getItem() as SortationSelectorV2Vo).sortationType == "INTELLIGENT") R.string.customer_metafield_sortation_auto else R.string.discount_manual
        )
        // The click handler is set again on every bind, so a recycled row reports the item it
        // currently shows rather than an earlier one.
        binding.root.onClick {
            listener?.invoke(item)
        }
    }
}
