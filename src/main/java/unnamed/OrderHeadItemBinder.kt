/*
 * Fills the order detail header with "#" and the id, the formatted creation time followed by the
 * order source, and a wrapping flow of state chips.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.framework.common.ext.dp
import com.eltator.order.databinding.OrderItemOrderDetailHeadBinding
import com.eltator.order.ui.view.OrderStateView

class OrderHeadItemBinder : ItemDelegate<Any, OrderItemOrderDetailHeadBinding>() {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder<*>
        item as OrderDetailHeadData
        val binding = holder.binding as OrderItemOrderDetailHeadBinding
        binding.orderDetailHeadId.text = "#${item.id}"
        binding.orderDetailHeadId.apply {
            setTextIsSelectable(false)
            // Selection is turned off now and again in a posted runnable that runs after this bind
            // returns.
            post { setTextIsSelectable(false) }
        }
        binding.orderDetailHeadDesc.text = "${TimeFormatUtils.formatDisplayTime(item.createTime)} ${item.orderFrom}"
        binding.orderStateFlow.apply {
            // Chips from an earlier bind are removed first. The holder is recycled, so they would
            // otherwise pile up. Gaps are 8dp rounded by adding 0.5 before truncating.
            removeFlowItems()
            flow.setHorizontalGap((8.dp() + 0.5f).toInt())
            flow.setVerticalGap((8.dp() + 0.5f).toInt())
            // This always yields three chips, in the order of order state, payment state and
            // delivery state.
            listOf(item.orderState, item.orderPaymentState, item.orderDeliveryState)
                .map {
                    OrderStateView(binding.root.context, null).apply {
                        bindState(it)
                    }
                }.forEach {
                    binding.orderStateFlow.addFlowItem(it)
                }
        }
    }
}
