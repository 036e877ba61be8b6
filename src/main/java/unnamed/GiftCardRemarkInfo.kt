/*
 * Wraps one gift card value object and prints it under a shortened label.
 */
package unnamed

import com.raltabex.giftcard.api.model.GiftCardDetailResponse

data class GiftCardRemarkInfo(val data: GiftCardDetailResponse.GiftCardVo) {
    override fun toString(): String = "GCRemarkInfo(data=$data)"
}
