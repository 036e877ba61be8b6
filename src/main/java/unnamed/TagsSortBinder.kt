package unnamed

import com.eltator.admin.R
import com.eltator.order.databinding.OrderItemOrderManagerTagsSortBinding
import com.eltator.order.ui.adapter.vb.data.OrderManagerTagsSortData
import com.eltator.order.ui.adapter.vb.data.SortType

/**
 * The sort row of the order tag manager: the section name and the current sort order. A tap on
 * the order opens the sort sheet (ClickHandler2 kind 25); the chosen order goes to [callback]
 * after the row's data took it (BoundUiUpdater kind 1).
 */
class TagsSortBinder(val callback: (SortType) -> Unit) :
    ItemDelegate<OrderManagerTagsSortData, OrderItemOrderManagerTagsSortBinding>() {

    override fun bindItem(holder: BindingViewHolder<OrderItemOrderManagerTagsSortBinding>, item: OrderManagerTagsSortData, position: Int) {
        holder.binding.tagTv.text = item.name
        holder.binding.sortTv.setText(
            if (item.type == SortType.HOT) R.string.order_tag_hot_sort else R.string.order_tag_default_sort
        )
        holder.binding.sortTv.setOnClickListener(ClickHandler2(item, 25, holder.binding.sortTv, this))
    }
}
