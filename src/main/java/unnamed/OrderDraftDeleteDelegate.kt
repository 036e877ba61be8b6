/*
 * Binds the delete row of an order draft detail, passing taps to the listener's onDeleteTags.
 */
package unnamed

import com.eltator.order.databinding.OrderItemDraftDetailDeleteBinding
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailDeleteData

class OrderDraftDeleteDelegate(val deleteListener: DraftTagsListener) : ItemDelegate<OrderDraftDetailDeleteData, OrderItemDraftDetailDeleteBinding>() {
    override fun bindItem(
        holder: BindingViewHolder<OrderItemDraftDetailDeleteBinding>,
        item: OrderDraftDetailDeleteData,
        position: Int
    ) {
        // The item's data is not read; every tap calls the same listener method.
        holder.binding.llDelete.setOnClickListener {
            deleteListener.onDeleteTags()
        }
    }

}
