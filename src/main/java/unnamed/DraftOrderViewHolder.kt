package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.order.api.state.OrderDraftState
import com.eltator.order.databinding.OrderItemDraftBinding

/** A row of the draft order list. */
class DraftOrderViewHolder(val binding: OrderItemDraftBinding) : RecyclerView.ViewHolder(binding.root) {

    /** One draft: its seq, creation time and state, with the buyer's name and the total. */
    data class Item(
        val id: String?,
        val createdTime: Long?,
        val state: OrderDraftState,
    ) {
        var customerName: String? = null
        var amount: Double? = null
    }
}
