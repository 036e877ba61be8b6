/*
 * Carries the editable fields of a gift card update; checkCanUpdate allows sending only when
 * giftCardId is non-blank and the caller has set hasChanged.
 */
package com.raltabex.giftcard.api.model

import unnamed.isBlankText

data class GiftCardUpdateRequest(
        var giftCardId: String? = null,
        var expireTime: Long? = null,
        var expireTimezone: String? = null,
        var customerId: String? = null,
        var remark: String? = null,
        var dfpToken: String? = null
) {
    @Transient
    var hasChanged: Boolean = false

    fun checkCanUpdate(): Boolean {
        return (giftCardId?.isBlankText() == false && hasChanged)
    }
}
