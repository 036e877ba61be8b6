/*
 * Binds one selectable shipping option in an order draft: its label, its checked state, and a
 * click that reports the row position to the listener.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.order.databinding.OrderItemCommonSelectBinding
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftShippingData

class ShippingOptionDelegate(
    val listener: ShippingSelectListener
) : ItemDelegate<Any, OrderItemCommonSelectBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val item = item as OrderDraftShippingData
        holder as BindingViewHolder<OrderItemCommonSelectBinding>
        holder.binding.apply {
            // A blank shippingId shows the name alone; otherwise the formatted cost follows a "·",
            // with a null cost treated as 0.
            tvName.text =
                if (item.shippingId.isNullOrBlank()) {
                    item.shippingName
                } else {
                    val fee =
                        MoneyFormatter.formatAmount(
                            item.shippingCost ?: 0L
                        )
                    "${item.shippingName}·$fee"
                }
            checkBox.isChecked = item.isSelected
            // The position is captured at bind time, so the listener receives the position from
            // the last bind.
            root.setOnClickListener {
                listener.selectShipping(position)
            }
        }
    }
}
