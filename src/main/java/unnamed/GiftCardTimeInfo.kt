/*
 * Data wrapper around a gift card detail value, printed under a shorter name.
 */
package unnamed

import com.raltabex.giftcard.api.model.GiftCardDetailResponse

data class GiftCardTimeInfo(val timeInfo:GiftCardDetailResponse.GiftCardVo) {

    override fun toString(): String = "GCTimeInfo(timeInfo=$timeInfo)"
}
