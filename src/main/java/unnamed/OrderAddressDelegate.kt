/*
 * Shows an order detail address block by copying the item's title and description into the bound
 * views.
 */
package unnamed

import com.eltator.order.databinding.OrderItemOrderDetailAddressBinding

class OrderAddressDelegate :
    ItemDelegate<OrderDetailAddressData, OrderItemOrderDetailAddressBinding>() {
    override fun bindItem(
        holder: BindingViewHolder<OrderItemOrderDetailAddressBinding>,
        item: OrderDetailAddressData,
        position: Int,
    ) {
        val binding = holder.binding
        binding.orderDetailAddressTitle.text = item.title
        binding.orderDetailAddressDesc.text = item.desc
    }
}
