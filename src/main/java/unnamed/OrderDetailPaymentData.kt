/*
 * A titled list of payment item rows, marked as an Initializer.
 */
package unnamed

import com.eltator.order.ui.adapter.vb.OrderDetailPaymentItemData

data class OrderDetailPaymentData(
    val title: String,
    val items: List<OrderDetailPaymentItemData>
) : Initializer
