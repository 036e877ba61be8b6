/*
 * Shows a fixed list of order summaries, one inflated OrderItemOrderBinding per row, and hands the
 * tapped row's data to onItemClick. Each bind resets the visibility of the optional parts and
 * replaces the listeners, so a recycled row does not keep values from an earlier order. The
 * payment warning icon opens a popup with the pending reason.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.order.databinding.OrderItemOrderBinding

class OrderListAdapter(
    val items: List<OrderItemViewHolder.ItemData>,
    val onItemClick: (data: OrderItemViewHolder.ItemData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderItemViewHolder(OrderItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as OrderItemViewHolder
        val data = items[position]
        holder.binding.apply {
            itemOrderId.text = data.orderId
            itemOrderTime.text = TimeFormatUtils.formatDisplayTime(data.createTime)
            itemOrderState.bindState(data.orderState)

            // payment tips are only shown for state 0
            itemOrderPaymentTips.isVisible = data.paymentTipsState == 0
            itemOrderPaymentTipsState.isVisible = data.paymentTipsState == 0

            itemOrderPaymentWarn.isVisible = data.paymentWarning != null
            // A null or empty reason makes showPaymentWarnTips return without showing anything.
            itemOrderPaymentWarn.setOnThrottleClickListener {
                showPaymentWarnTips(itemOrderPaymentWarn, data.paymentWarning?.reason)
            }

            itemOrderPaymentState.bindState(data.paymentState)
            itemOrderDeliveryState.bindState(data.deliveryState)

            itemOrderProductPicRv.isVisible = !data.productPics.isNullOrEmpty()
            // The count starts hidden and is shown only when pictures exist and productCount is
            // set; e.g. pictures with a null count leave it hidden.
            itemOrderProductCount.isVisible = false
            if (itemOrderProductPicRv.isVisible) {
                // A new ProductPicAdapter is created on each bind; the !! holds because the list
                // is visible only when productPics is non-empty.
                itemOrderProductPicRv.adapter =
                    OrderItemViewHolder.ProductPicAdapter(itemOrderProductPicRv, data.productPics!!)
                if (data.productCount != null) {
                    itemOrderProductCount.isVisible = true
                    itemOrderProductCount.text =
                        root.context.getString(R.string.Order_Products, data.productCount)
                } else {
                    itemOrderProductCount.isVisible = false
                }
            }

            // A missing name or contact shows as "-"; e.g. name "A" with no contact gives "A · -".
            itemOrderCustomer.text = "${data.customerName ?: "-"} \u00b7 ${data.customerContact ?: "-"}"

            // The total shows only when both the amount and the currency are set; otherwise it is
            // hidden so a recycled row drops the old total.
            if (data.totalAmount != null && data.currency != null) {
                itemOrderMoney.isVisible = true
                itemOrderMoney.text = PriceFormatter.format(data.totalAmount!!, data.currency!!)
            } else {
                itemOrderMoney.isVisible = false
            }

            // The listener is replaced on every bind, so a click passes this row's current data
            // rather than an earlier item's.
            root.setOnClickListener { onItemClick(data) }
        }
    }

    /** Shows the payment's pending reason in a small popup under its warning icon. */
    private fun showPaymentWarnTips(anchor: android.view.View, reason: String?) {
        if (reason.isNullOrEmpty()) return
        val text = android.widget.TextView(anchor.context).apply {
            this.text = reason
            // 8dp is converted to pixels; e.g. density 2.0 gives 16 px on each side.
            val pad = (8 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(android.graphics.Color.WHITE)
        }
        // The final true makes the popup focusable; with outside touch allowed, a tap outside
        // closes it. It opens just below the anchor.
        android.widget.PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            showAsDropDown(anchor)
        }
    }
}
