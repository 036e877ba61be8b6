package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.order.databinding.OrderItemDraftWarnBinding
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftShippingWarnData

/**
 * The warning row of the shipping dialog, shown while no delivery plans are loaded (no address
 * country yet). OrderDraftShippingWarnData has no fields, so its layout is shown as it is.
 */
class VbShipmentWarnBinder : BaseAdapterDelegate<Any, OrderItemDraftWarnBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        holder as BindingViewHolder<*>
        data as OrderDraftShippingWarnData
    }
}
