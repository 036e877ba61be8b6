package unnamed

import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo
import com.raltabex.giftcard.api.model.GiftCardDetailResponse

/** The gift card screen's customer row: the chosen buyer, or null while none is chosen. */
data class GiftCardCustomerInfo(val buyerInfo: OrderDraftBuyerInfo?)

/** The gift card screen's disable row, for the card shown. */
data class GiftCardDisabledInfo(val data: GiftCardDetailResponse.GiftCardVo?)

/** The gift card screen's operation log rows. */
data class GiftCardOpLogs(val logs: List<GiftCardDetailResponse.GiftCardOperateLogVo>?)
