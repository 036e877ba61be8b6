/*
 * Fills the customer-info card of an order detail list from OrderDetailCustomerInfoData: name,
 * purchase-history count, phone and email. Each view gets both its text and its visibility on
 * every bind, so a recycled holder keeps nothing from its previous item.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.R
import com.eltator.order.databinding.OrderItemOrderDetailCustomerInfoBinding

class CustomerInfoBinder : ItemDelegate<Any, OrderItemOrderDetailCustomerInfoBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, data: Any, i: Int) {
        val viewHolder = holder as BindingViewHolder<*>
        data as OrderDetailCustomerInfoData
        val emailStrSaveSurplusField = data.email
        val phoneStrSaveSurplusField = data.phone
        val binder = viewHolder.binding as OrderItemOrderDetailCustomerInfoBinding
        val nick = data.nick
        binder.orderDetailCustomerInfoName.text = nick ?: ""
        // The name row is hidden when nick is null or isBlankText holds for it.
        binder.orderDetailCustomerInfoName.visibility =
            if (nick != null && !nick.isBlankText()) View.VISIBLE else View.GONE
        // A missing count shows as 0 in the formatted history text.
        val history = data.historyOrderNum ?: 0
        binder.orderNum.text = String.format(getStringResource(R.string.Order_OrderPurchasedInHistory), history)
        // Only null or empty hides the row, so a string of spaces still shows.
        if (!phoneStrSaveSurplusField.isNullOrEmpty()) {
            binder.orderPhone.visibility = View.VISIBLE
            binder.orderPhone.text = phoneStrSaveSurplusField
        } else {
            binder.orderPhone.visibility = View.GONE
        }
        if (!emailStrSaveSurplusField.isNullOrEmpty()) {
            binder.customerEmail.visibility = View.VISIBLE
            binder.customerEmail.text = emailStrSaveSurplusField
        } else {
            binder.customerEmail.visibility = View.GONE
        }
    }
}
