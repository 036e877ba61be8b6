/*
 * Callback contract for buyer and address selection events. Every parameter is nullable, and
 * onAddressChanged receives the new address, the previous one and a boolean flag.
 */
package unnamed

import com.eltator.order.api.model.draft.DraftCustomerAddressInfo
import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo

interface AddressSelectionCallback {
    fun onClear()
    fun onBuyerSelected(orderDraftBuyerInfo: OrderDraftBuyerInfo?)
    fun onBuyerUpdated(
        orderDraftBuyerInfo: OrderDraftBuyerInfo?,
        draftCustomerAddressInfo: DraftCustomerAddressInfo?,
    )

    fun onAddressChanged(
        draftCustomerAddressInfo: DraftCustomerAddressInfo?,
        oldAddress: DraftCustomerAddressInfo?,
        flag: Boolean,
    )
}
