package unnamed

import com.eltator.admin.R
import com.eltator.customer.ui.adapter.vb.data.CustomerManagerTagsSortData
import com.eltator.customer.ui.adapter.vb.data.SortType
import com.eltator.order.databinding.OrderItemOrderManagerTagsSortBinding

/**
 * The sort row of the customer tag manager: the section name and the current sort order. A tap on
 * the order opens the sort sheet (ClickHandler2 kind 9); the chosen order is stored on the row's
 * data and handed to [callback] (CustomerCallbacks kind 22).
 */
class TagSortBinder(val callback: (Any?) -> Any?) :
    ItemDelegate<CustomerManagerTagsSortData, OrderItemOrderManagerTagsSortBinding>() {

    override fun bindItem(holder: BindingViewHolder<OrderItemOrderManagerTagsSortBinding>, item: CustomerManagerTagsSortData, position: Int) {
        holder.binding.tagTv.text = item.name
        holder.binding.sortTv.setText(
            when (item.type) {
                SortType.HOT -> R.string.order_tag_hot_sort
                SortType.CHAR -> R.string.customer_sort_by_char
                else -> R.string.order_tag_default_sort
            }
        )
        holder.binding.sortTv.setOnClickListener(ClickHandler2(item, 9, holder.binding.sortTv, this))
    }
}

/** The customer tag sort row under the name the click handlers use. */
typealias CustomerTagsSortDelegate = TagSortBinder
