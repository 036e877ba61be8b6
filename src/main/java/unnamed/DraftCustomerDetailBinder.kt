/*
 * Binds the customer section of a draft order. The item's status and whether buyerInfo is present
 * choose one of three states: an empty placeholder, an add-customer button, or the customer
 * details. Click listeners are attached only to the controls just made visible, and they forward
 * to listener. The details show the order count, name, phone, email, receiver and billing info,
 * with fallback text for missing addresses.
 */
package unnamed

import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.order.databinding.OrderItemDraftDetailCustomerBinding
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailCustomerData
import com.eltator.order.ui.utils.CustomerInfoHelper

class DraftCustomerDetailBinder : BaseAdapterDelegate<OrderDraftDetailCustomerData, OrderItemDraftDetailCustomerBinding>() {

    var listener: DraftCustomerDetailListener? = null

    override fun bindItem(
        holder: BindingViewHolder<OrderItemDraftDetailCustomerBinding>,
        item: OrderDraftDetailCustomerData,
        position: Int
    ) {
        holder.binding.apply {
            // Editing is offered only at status 100 with a buyer. Status 400 without a buyer shows
            // the empty placeholder, and any other status without a buyer shows the add button.
            edit.isVisible = item.status == 100 && item.buyerInfo != null
            if (item.buyerInfo == null && item.status == 400) {
                addCustomer.isVisible = false
                emptyCustomer.isVisible = true
                customerInfoContainer.isVisible = false
            } else if (item.buyerInfo == null) {
                addCustomer.isVisible = true
                emptyCustomer.isVisible = false
                customerInfoContainer.isVisible = false
            } else if (item.buyerInfo != null) {
                addCustomer.isVisible = false
                emptyCustomer.isVisible = false
                customerInfoContainer.isVisible = true
            }
            // These checks read the visibility set just above, so those assignments must stay
            // before them.
            if (edit.isVisible) {
                edit.setOnClickListener {
                    // buyerInfo is read again when the click happens; if it is null then, the
                    // click does nothing.
                    val buyerInfo = item.buyerInfo ?: return@setOnClickListener
                    listener?.editBuyerInfo(buyerInfo)
                }
            }
            if (addCustomer.isVisible) {
                addCustomer.setOnClickListener {
                    listener?.addBuyerInfo()
                }
            }
            if (customerInfoContainer.isVisible) {
                val buyerInfo = item.buyerInfo
                val buyerInfo1 = item.buyerInfo
                // An orderNum of null or -1 is shown as a formatted 0, and the line is visible in
                // both cases.
                if (buyerInfo?.orderNum != null && buyerInfo1?.orderNum != -1L) {
                    orderNum.isVisible = true
                    orderNum.text =
                        CustomerInfoHelper.formatOrderNumber(buyerInfo?.orderNum!!)
                } else {
                    orderNum.isVisible = true
                    orderNum.text =
                        CustomerInfoHelper.formatOrderNumber(0)
                }
                // 用户名称
                customerName.text = (buyerInfo?.buyerNick?: "")
                // The phone and email rows show only for non-null, non-empty values; otherwise
                // they are hidden.
                buyerInfo?.phone?.let {
                    if (it.isNotEmpty()) {
                        orderPhone.text = it
                        orderPhone.isVisible = true
                    } else {
                        orderPhone.isVisible = false
                    }
                } ?: run { orderPhone.isVisible = false }

                buyerInfo?.email?.let {
                    if (it.isNotEmpty()) {
                        customerEmail.text = it
                        customerEmail.isVisible = true
                    } else {
                        customerEmail.isVisible = false
                    }
                } ?: run { customerEmail.isVisible = false }

                val receiverInfo = item.receiverInfo

                // Unlike the billing name, the receiver title is shown even when it is empty, as
                // long as it is not null.
                receiverInfo?.title?.let { user ->
                    receiveUserInfo.text = user
                    receiveUserInfo.isVisible = true
                } ?: run { receiveUserInfo.isVisible = false }

                // A null receiver address falls back to the no-address text.
                receiverInfo?.content?.let { address ->
                    receiveAddress.text = address
                } ?: receiveAddress.setText(root.context.resources.getString(R.string.draft_customer_no_address))

                val payBillInfo = item.payBillInfo

                payBillInfo?.title?.let { user ->
                    if (user.isNotEmpty()) {
                        billUserInfo.text = user
                        billUserInfo.isVisible = true
                    } else {
                        billUserInfo.isVisible = false
                    }
                } ?: run { billUserInfo.isVisible = false }

                // A null or empty billing address shows the same-address text, so this row is
                // always visible.
                payBillInfo?.content?.takeIf { it.isNotEmpty() }?.let { address ->
                    billAddress.text = address
                    billAddress.isVisible = true
                } ?: run {
                    billAddress.text = billAddress.context.resources.getString(R.string.draft_customer_same_address)
                    billAddress.isVisible = true
                }
            }
        }
    }
}
