package unnamed

import android.view.View
import com.eltator.product.api.model.DefinedTagVo
import com.eltator.product.databinding.ProductFillterTagsItemBinding

/**
 * A defined-tag row of the defined-tag filter: its name, with the check mark shown when several
 * tags may be chosen. A tap hands the row to [onSelect].
 */
class FillterTagsItemBinder2(
    private val isCheckVisible: Boolean,
    private val onSelect: (SelectItem<DefinedTagVo>) -> Unit
) : GenericBaseBinding<DefinedTagVo, ProductFillterTagsItemBinding>() {

    override fun bindItem(holder: BindingViewHolder<ProductFillterTagsItemBinding>, item: SelectItem<DefinedTagVo>, position: Int) {
        holder.binding.apply {
            checkImg.visibility = if (isCheckVisible) View.VISIBLE else View.GONE
            checkImg.isSelected = item.selected
            checkImg.isEnabled = item.selectable
            nameTv.text = item.item.name
            root.bindClick { onSelect(item) }
        }
    }
}
