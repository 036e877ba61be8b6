/*
 * Shows a fulfillment request's quantity text in its summary row. The holder and data are cast to
 * the expected types, so any other type throws.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.eltator.order.databinding.OrderItemFulfillmentRequestSummaryBinding

class FulfillmentSummaryBinder : ItemDelegate<Any, OrderItemFulfillmentRequestSummaryBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, data: Any, i: Int) {
        val viewHolder = holder as BindingViewHolder<*>
        val itemData = data as FulfillmentRequestSummaryData
        val binder = viewHolder.binding as OrderItemFulfillmentRequestSummaryBinding
        binder.quantityValue.text = itemData.quantityText
    }
}
