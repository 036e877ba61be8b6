/*
 * Binds the customer section of a fulfillment request: formatted address, shipping method and
 * amount. The edit button is shown only for editable requests, and customer name and phone are
 * always hidden. A tap on edit goes to the optional callback with the arguments "edit", 0 and
 * null.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.order.databinding.OrderItemFulfillmentRequestCustomerBinding

class FulfillmentCustomerBinder : ItemDelegate<Any, OrderItemFulfillmentRequestCustomerBinding>() {
    /**
     * While callback is null, taps on the edit button do nothing.
     */
    var callback: ((String, Int, String?) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val itemHolder = holder as BindingViewHolder<OrderItemFulfillmentRequestCustomerBinding>
        val request = item as FulfillmentRequest

        val shippingMethod = request.shippingMethod

        itemHolder.binding.apply {
            editAddress.visibility = if (request.editable) View.VISIBLE else View.GONE
            editAddress.bindClick { callback?.invoke("edit", 0, null) }
            customerName.visibility = View.GONE
            customerPhone.visibility = View.GONE
            customerAddress.text = AddressUtils.formatAddress(request.address)

            // The address is grey (#7A8499) when it matches the no-address string and #474F5E
            // otherwise. If parsing throws, -1 is used instead.
            customerAddress.setTextColor(
                if (
                    customerAddress.text ==
                        itemHolder.binding.root.context.getString(R.string.order_edit_no_address)
                )
                    try {
                        Color.parseColor("#7A8499")
                    } catch (e: Throwable) {
                        -1
                    }
                else try {
                    Color.parseColor("#474F5E")
                } catch (e: Throwable) {
                    -1
                }
            )
            // This check runs after the text is set, so an empty or whitespace-only formatted
            // address hides the view.
            customerAddress.visibility =
                if (customerAddress.text.isNotBlank()) View.VISIBLE else View.GONE
            // A blank shipping method hides its view, but the text is still assigned below.
            shippingMethodName.visibility =
                if (shippingMethod.isBlank()) View.GONE else View.VISIBLE
            shippingMethodName.text = shippingMethod
            shippingAmount.text = request.shippingAmount
        }
    }
}
