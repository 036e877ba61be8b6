package unnamed

import android.view.View
import com.eltator.order.api.model.draft.DraftCustomerAddressInfo
import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo
import com.eltator.order.ui.dialog.DraftSelectCustomerDialog

/**
 * Clicks of the gift card's customer row, chosen by [kind]:
 * 28 adds a customer ([target] is the row's holder pair: the [GiftCardCustomerDelegate] and its
 * view holder) through the customer picker; the picked buyer goes to the view model and the row
 * is bound again with it.
 * 29 resends the gift card to its customer ([target] is the [GiftCardCustomerDelegate]).
 */
class CapturedAction(private val target: Any?, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            28 -> {
                val action = target as MultiKindHolder
                val delegate = action.primary as GiftCardCustomerDelegate
                val holder = action.secondary as BindingViewHolder<*>
                val dialog = DraftSelectCustomerDialog()
                dialog.selectCallback = object : AddressSelectionCallback {
                    override fun onClear() = onBuyerSelected(null)

                    override fun onBuyerSelected(orderDraftBuyerInfo: OrderDraftBuyerInfo?) {
                        delegate.viewModel.onBuyerSelected(orderDraftBuyerInfo)
                        delegate.bindCustomer(holder, orderDraftBuyerInfo, action)
                    }

                    override fun onBuyerUpdated(
                        orderDraftBuyerInfo: OrderDraftBuyerInfo?,
                        draftCustomerAddressInfo: DraftCustomerAddressInfo?,
                    ) = onBuyerSelected(orderDraftBuyerInfo)

                    // A gift card has no address; only the buyer is kept.
                    override fun onAddressChanged(
                        draftCustomerAddressInfo: DraftCustomerAddressInfo?,
                        oldAddress: DraftCustomerAddressInfo?,
                        flag: Boolean,
                    ) = Unit
                }
                dialog.showFromContext(v.context)
            }

            29 -> (target as GiftCardCustomerDelegate).viewModel.reSendGift()

            else -> throw IllegalArgumentException("CapturedAction: unknown kind $kind")
        }
    }
}
