/*
 * Binds sortation selector items into category rows, showing each name, marking ids found in the
 * given selection with a check, and passing the tapped item to the callback.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.product.api.model.SortationSelectorV2Vo
import com.eltator.product.databinding.ProductItemFillterCategoryBinding

class FilterCategoryAdapter(selectedIds: ArrayList<String>?, val callback: (SelectItem<SortationSelectorV2Vo>) -> Unit) : GenericBaseBinding<SortationSelectorV2Vo, ProductItemFillterCategoryBinding>() {
    val selectedIds: List<String>? = selectedIds

    override fun bindItem(holder: BindingViewHolder<ProductItemFillterCategoryBinding>, data: SelectItem<SortationSelectorV2Vo>, position: Int) {
        val binding = holder.binding
        val item = data
        val itemData = item.item
        binding.tvName.text = itemData.sortationName
        // A null selection shows no checks; matching is by sortationId, so duplicate ids in the
        // selection change nothing.
        binding.ivCheck.visibility = if (selectedIds?.contains(itemData.sortationId) == true) View.VISIBLE else View.GONE
        // A tap hands the bound item to the callback.
        binding.root.onClick { callback(item) }
    }
}
