package unnamed

import com.eltator.order.api.model.draft.detail.OrderDraftExpressInfo
import com.eltator.order.api.model.draft.detail.OrderDraftPayChannelInfo
import com.eltator.order.api.model.draft.detail.OrderDraftPriceInfo
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailAmountBottomData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailAmountData

/**
 * Holds the draft detail's amount cell and its bottom (payment) cell, so the view model reads the
 * current price and express info from the same objects the list shows.
 */
class DraftAmountManager {

    var amountData: OrderDraftDetailAmountData? = null

    var amountBottomData: OrderDraftDetailAmountBottomData? = null

    fun priceInfo(): OrderDraftPriceInfo? = amountData?.priceInfo

    fun expressInfo(): OrderDraftExpressInfo? = amountData?.expressInfo
}

/** The pay channel chosen in the bottom cell, as the request models carry it. */
fun OrderDraftDetailAmountBottomData.toPayChannelInfo(): OrderDraftPayChannelInfo =
    OrderDraftPayChannelInfo(
        payMethod = payMethod,
        payChannelId = payChannelId,
        payChannelName = payChannelName,
    )
