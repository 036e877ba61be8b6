package unnamed

import android.view.View
import com.eltator.product.api.databinding.ProductSelectSortationItemBinding
import com.eltator.product.api.model.ProductSortation
import com.eltator.admin.R

/**
 * A sortation row of the sortation picker: the check mark (multi-select only), the name and the
 * type (automatic or manual). A tap hands the row's SelectItem to [callback].
 */
class SelectItemHolder<T : ProductSortation>(
    private val multiSelect: Boolean,
    private val callback: ((SelectItem<T>) -> Unit)?,
) : GenericBaseBinding<T, ProductSelectSortationItemBinding>() {

    override fun bindItem(holder: BindingViewHolder<ProductSelectSortationItemBinding>, item: SelectItem<T>, position: Int) {
        holder.binding.apply {
            checkImg.visibility = if (multiSelect) View.VISIBLE else View.GONE
            checkImg.isSelected = item.selected
            checkImg.isEnabled = item.selectable
            val sortation = item.item.sortation
            nameTv.text = sortation?.sortationName
            typeTv.setText(
                if (sortation?.sortationType == "INTELLIGENT") R.string.customer_metafield_sortation_auto else R.string.discount_manual
            )
            root.setOnClickListener { callback?.invoke(item) }
        }
    }
}
