package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.order.databinding.OrderItemDraftFregihtTitleBinding
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftShippingDefaultData

class DraftShippingDefaultBinder : BaseAdapterDelegate<Any, OrderItemDraftFregihtTitleBinding>() {

    /**
     * The title row over the delivery plans (order_item_draft_fregiht_title has no views to fill).
     * Only casts the holder and data; nothing is bound. A wrong data type fails here with
     * ClassCastException.
     */
    override fun bind(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        holder as BindingViewHolder<*>
        data as OrderDraftShippingDefaultData
    }
}
