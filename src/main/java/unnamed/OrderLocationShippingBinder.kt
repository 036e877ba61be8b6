/*
 * Builds the order's location and shipping block by inflating one icon-and-text row into a
 * container for each complete entry in data.rows. After each row is added, a posted task adjusts
 * that row's text once layout has run, through updateShippingRowsLayout and PostRunnable.
 */
package unnamed

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.order.databinding.OrderItemOrderLocationShippingBinding
import com.eltator.order.databinding.OrderItemOrderLocationShippingRowBinding
import com.eltator.order.ui.adapter.vb.data.OrderDetailLocationShippingData

class OrderLocationShippingBinder : BaseAdapterDelegate<Any, OrderItemOrderLocationShippingBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        holder as BindingViewHolder<OrderItemOrderLocationShippingBinding>
        data as OrderDetailLocationShippingData
        holder.binding.apply {
            // The holder is reused, so old rows must be cleared first; without this, rebinding
            // would append duplicate rows.
            locationShippingContainer.removeAllViews()
            val inflater = LayoutInflater.from(locationShippingContainer.context)
            data.rows.forEach { row ->
                if (row.iconRes == null || row.label.isNullOrBlank() || row.value.isNullOrBlank()) {
                    return@forEach
                }
                val rowBinding = OrderItemOrderLocationShippingRowBinding.inflate(
                    inflater, locationShippingContainer, false
                )

                rowBinding.locationShippingRowIcon.setImageResource(row.iconRes!!)
                rowBinding.locationShippingRowText.text = "${row.label} ${row.value}"

                locationShippingContainer.addView(rowBinding.root)
                val rowText = rowBinding.locationShippingRowText
                // post defers the width update until after the row has been laid out, since before
                // that the view has no measured width to work from.
                rowText.post {
                    updateShippingRowsLayout(rowText, this)
                }
            }
        }
    }

    /**
     * Caps [rowText]'s width to what is left of the container's width right of the text, once the
     * row is laid out (the work of PostRunnable's kind 17).
     */
    private fun updateShippingRowsLayout(rowText: AppCompatTextView, binding: OrderItemOrderLocationShippingBinding) {
        PostRunnable(rowText, binding, this).run()
    }
}
