package unnamed

import com.eltator.admin.R
import com.eltator.product.databinding.ProductItemFillterStateBinding
import com.eltator.product.ui.fillter.state.FillterState

/**
 * A product-state row of the state filter: the state's label with a check box that follows the
 * row's selection. A tap hands the row to [onSelect].
 */
class FilterStateDelegate(
    @Suppress("unused") private val selectedIds: List<String>?,
    val onSelect: (SelectItem<FillterState?>) -> Unit
) : GenericBaseBinding<FillterState?, ProductItemFillterStateBinding>() {

    override fun bindItem(holder: BindingViewHolder<ProductItemFillterStateBinding>, item: SelectItem<FillterState?>, position: Int) {
        val state = item.item ?: return
        holder.binding.cbSelect.setText(state.stringId)
        holder.binding.cbSelect.setCompoundDrawablesWithIntrinsicBounds(
            if (item.selected) R.drawable.common_ic_multi_check_box_selected else R.drawable.common_ic_multi_check_box_unselect,
            0, 0, 0
        )
        holder.binding.root.bindClick { onSelect(item) }
    }
}
