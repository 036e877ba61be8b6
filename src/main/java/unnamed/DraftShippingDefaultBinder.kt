package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftShippingDefaultData

class DraftShippingDefaultBinder : BaseAdapterDelegate() {

    /**
     * Only casts the holder and data; nothing is bound. A wrong data type fails here with
     * ClassCastException.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        holder as BindingViewHolder<*>
        data as OrderDraftShippingDefaultData
    }
}
