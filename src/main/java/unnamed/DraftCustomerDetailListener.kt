package unnamed

import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo

/** Clicks of the draft's customer cell: edit the chosen buyer, or pick one when there is none. */
interface DraftCustomerDetailListener {
    fun editBuyerInfo(buyerInfo: OrderDraftBuyerInfo)

    fun addBuyerInfo()

    /**
     * The draft's customer helper (a DraftProductDetailCustomerHelper) that the customer dialogs
     * opened from this cell write the picked buyer and addresses into; null when not wired.
     */
    val delegate: Any?
        get() = null
}
