/*
 * Item delegate for an order detail row that needs no shipping; bind only checks the holder and
 * item types.
 */
package unnamed

import com.eltator.order.databinding.OrderItemOrderDetailNoNeedShippingBinding

import androidx.recyclerview.widget.RecyclerView
import com.eltator.order.ui.adapter.vb.data.OrderDetailNoNeedShippingData

class NoShippingDelegate : ItemDelegate<Any, OrderItemOrderDetailNoNeedShippingBinding>() {
    override fun bind(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int
    ) {
        holder as BindingViewHolder<*>
        // A non-matching item or holder throws ClassCastException here.
        val itemData = item as OrderDetailNoNeedShippingData
    }
}
