/*
 * Binds an order detail shipping row by showing the item's express company text; the holder must
 * be a BindingViewHolder2 and the item an OrderDetailShippingData, or the casts throw.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.order.databinding.OrderItemOrderDetailShippingInfoBinding
import com.eltator.order.ui.adapter.vb.data.OrderDetailShippingData

class ShippingInfoAdapterDelegate : ItemDelegate<Any, OrderItemOrderDetailShippingInfoBinding>(true) {
    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int
    ) {
        holder as BindingViewHolder2<*>
        item as OrderDetailShippingData
        val binding = holder.binding as OrderItemOrderDetailShippingInfoBinding
        binding.tvExpressCompany.text = item.getExpressDisplay()
    }
}
