package unnamed

import com.eltator.order.api.model.draft.DraftCustomerAddressInfo
import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo
import com.eltator.order.ui.utils.DraftProductDetailCustomerHelper

/**
 * What the draft's customer dialogs (select customer, customer detail) report for the customer
 * cell at [position]: the change goes into the helper's customer data (the same instance the cell
 * shows) and the cell is redrawn. [kind] 0 is the draft detail's customer cell.
 */
class DraftCustomerCallbacks(
    private val helper: DraftProductDetailCustomerHelper,
    private val adapter: MultiTypeAdapter,
    private val position: Int,
    private val kind: Int,
) : AddressSelectionCallback {

    override fun onClear() {
        helper.customerData?.clearUserInfo()
        adapter.notifyItemChanged(position)
    }

    override fun onBuyerSelected(orderDraftBuyerInfo: OrderDraftBuyerInfo?) {
        helper.customerData?.buyerInfo = orderDraftBuyerInfo
        adapter.notifyItemChanged(position)
    }

    override fun onBuyerUpdated(
        orderDraftBuyerInfo: OrderDraftBuyerInfo?,
        draftCustomerAddressInfo: DraftCustomerAddressInfo?,
    ) {
        helper.customerData?.let {
            it.buyerInfo = orderDraftBuyerInfo
            it.receiverInfo = draftCustomerAddressInfo
        }
        adapter.notifyItemChanged(position)
        // a new buyer and receiver: the draft's buttons and amounts follow
        helper.receiverScope?.invoke()
    }

    /** The receiver and the billing address as saved in the detail dialog; only a change is applied. */
    override fun onAddressChanged(
        draftCustomerAddressInfo: DraftCustomerAddressInfo?,
        oldAddress: DraftCustomerAddressInfo?,
        flag: Boolean,
    ) {
        if (!flag) return
        helper.customerData?.let {
            it.receiverInfo = draftCustomerAddressInfo
            it.payBillInfo = oldAddress
        }
        adapter.notifyItemChanged(position)
    }
}
