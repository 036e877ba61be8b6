package unnamed

import com.eltator.admin.R
import com.eltator.order.databinding.OrderItemOrderDetailSeqBinding

/** Draws a CopyableHolder (the order number): its text, and a copy button that copies it, as a long press does. */
class CopyableBinder : ItemDelegate<CopyableHolder, OrderItemOrderDetailSeqBinding>() {
    override fun bindItem(holder: BindingViewHolder<OrderItemOrderDetailSeqBinding>, item: CopyableHolder, position: Int) {
        with(holder.binding) {
            orderDetailSeqTitle.setText(R.string.order_detail_order_number)
            orderDetailSeqTv.text = item.text
            orderDetailSeqCopyBtn.setOnClickListener(ClickActionListener(item, 6))
            orderDetailSeqTv.setOnLongClickListener(CopyOnLongClickListener(item))
        }
    }
}
