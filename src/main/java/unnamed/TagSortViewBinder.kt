package unnamed

import android.view.View
import com.eltator.customer.ui.adapter.vb.data.CustomerTagSortItemData
import com.eltator.order.databinding.OrderItemTagSortBinding

/** One sort option of the tag sort sheet: its name, a tick when chosen; a tap passes its type on. */
class TagSortViewBinder(val onSelect: (Any?) -> Any?) :
    ItemDelegate<CustomerTagSortItemData, OrderItemTagSortBinding>() {

    override fun bindItem(holder: BindingViewHolder<OrderItemTagSortBinding>, item: CustomerTagSortItemData, position: Int) {
        holder.binding.name.text = item.displayName
        holder.binding.name.isSelected = item.isSelected
        holder.binding.icon.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener { onSelect(item.type) }
    }
}
