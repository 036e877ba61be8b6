package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.product.api.model.SortationSelectorV2Vo
import com.eltator.product.databinding.ProductItemFillterCategoryBinding

class FilterCategoryAdapter(selectedIds: ArrayList<String>?, val callback: UiCallback) : GenericBaseBinding() {
    val selectedIds: List<String>? = selectedIds

    override fun bindItem(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder2<ProductItemFillterCategoryBinding, SelectItem>
        val binding = viewHolder.binding
        val item = data as SelectItem
        val itemData = item.item as SortationSelectorV2Vo
        binding.tvName.text = itemData.sortationName
        // A null selectedIds list shows no checkmark on any row.
        binding.ivCheck.visibility = if (selectedIds?.contains(itemData.sortationId) == true) View.VISIBLE else View.GONE
        // The click goes to ActionClickListener action 23 with this adapter and the bound item.
        binding.root.onClick(ActionClickListener(23, this, item))
    }
}
