package unnamed

import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo

/** Clicks of the draft's customer cell: edit the chosen buyer, or pick one when there is none. */
interface DraftCustomerDetailListener {
    fun editBuyerInfo(buyerInfo: OrderDraftBuyerInfo)

    fun addBuyerInfo()
}
