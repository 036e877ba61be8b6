/*
 * Carries a discount message for a conversation; adminLang defaults to the saved locale key when
 * the request is constructed.
 */
package com.eltator.discount.api.model

import unnamed.LocaleManager

data class McSendDiscountReq(
    var conversationId: String,
    val content: String,
    val title: String,
    val url: String,
    val simpleUrl: String,
    val discountCode: String,
    var messageType: Int = 5,
    var adminLang: String = LocaleManager.getSavedLocale().key,
    var dfpToken: String? = null
) {
    /**
     * Whitespace-only fields count as blank, and title and content are not checked.
     */
    fun isValid(): Boolean {
        return !conversationId.isBlank() && !discountCode.isBlank() && !url.isBlank() && !simpleUrl.isBlank()
    }
}
