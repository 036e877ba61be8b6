package unnamed

import com.eltator.order.databinding.OrderItemDraftDetailDeleteBinding
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailDeleteData

class OrderDraftDeleteDelegate(val deleteListener: DraftTagsListener) : BaseItemDelegate<OrderDraftDetailDeleteData, BindingViewHolder<OrderItemDraftDetailDeleteBinding>>() {
    override fun bind(
        holder: BindingViewHolder<OrderItemDraftDetailDeleteBinding>,
        item: OrderDraftDetailDeleteData,
        position: Int
    ) {
        holder.binding.llDelete.setOnClickListener {
            deleteListener.onDeleteTags()
        }
    }

}
