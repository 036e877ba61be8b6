/*
 * Holds mutable, nullable gift card creation fields, plus a check that they are ready.
 */
package com.raltabex.giftcard.api.model

import unnamed.isBlankText

data class GiftCardCreateRequest(
        var giftCardCode: String? = null,
        var denomination: Long? = null,
        var expireTime: Long? = null,
        var expireTimezone: String? = null,
        var customerId: String? = null,
        var remark: String? = null,
        var dfpToken: String? = null
) {

    /**
     * Returns true only when giftCardCode is non-null, isBlankText is false for it, and
     * denomination is positive.
     */
    fun checkCanCreate(): Boolean {
        giftCardCode?.let {
            // A null denomination counts as 0, so code "A1" with no denomination fails, while
            // denomination 500 passes.
            if (!it.isBlankText() && (denomination ?: 0) > 0) return true
        }
        return false
    }
}
