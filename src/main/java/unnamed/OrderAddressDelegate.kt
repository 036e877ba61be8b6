package unnamed

import android.view.View
import com.eltator.order.databinding.OrderItemOrderDetailAddressBinding

class OrderAddressDelegate :
    ItemDelegate<OrderDetailAddressData, OrderItemOrderDetailAddressBinding>() {
    override fun bindItem(
        holder: BindingViewHolder<OrderItemOrderDetailAddressBinding>,
        item: OrderDetailAddressData,
        position: Int,
    ) {
        val binding = holder.binding
        binding.orderDetailAddressTitle.visibility = View.GONE
        binding.orderDetailAddressDesc.text = null
    }
}
