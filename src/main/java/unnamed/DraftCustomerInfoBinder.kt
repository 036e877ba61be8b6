/*
 * Binds one customer choice: a name line, one contact line, and a row click that passes the
 * customer to dialog.
 */
package unnamed

import androidx.core.view.isVisible
import com.eltator.order.api.model.draft.DraftCustomerInfo
import com.eltator.order.databinding.OrderVbDraftCustomerInfoBinding
import com.eltator.order.ui.dialog.DraftCustomerSelectAction

class DraftCustomerInfoBinder : BaseAdapterDelegate<DraftCustomerInfo, OrderVbDraftCustomerInfoBinding>() {

    var dialog: DraftCustomerSelectAction? = null

    override fun bindItem(
        holder: BindingViewHolder<OrderVbDraftCustomerInfoBinding>,
        item: DraftCustomerInfo,
        position: Int
    ) {
        holder.binding.apply {
            // Missing names become empty strings, so a first name alone shows as that name
            // followed by a space.
            customName.text = "${item.firstName ?: ""} ${item.lastName ?: ""}"
            // Email is used whenever it is non-null, so an empty email hides the contact line even
            // when a phone number exists.
            val phone = if (item.email != null) {
                item.email
            } else {
                item.phone
            }
            if (phone != null && phone.isNotEmpty()) {
                customPhone.text = phone
                customPhone.isVisible = true
            } else {
                customPhone.isVisible = false
            }
            root.setOnClickListener {
                dialog?.invoke(item)
            }
        }
    }
}
