/*
 * Carries an optional gift card view object and an optional code, both null by default, and prints
 * them under a GcBasicInfo label.
 */
package unnamed

import com.raltabex.giftcard.api.model.GiftCardDetailResponse

data class GiftCardBasicInfo(
    val data: GiftCardDetailResponse.GiftCardVo? = null,
    val code: String? = null,
) {
    override fun toString(): String =
        "GcBasicInfo(data=" +
            "$data, code=$code)"
}
