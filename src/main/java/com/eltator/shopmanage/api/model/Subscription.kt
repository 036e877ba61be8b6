/*
 * Holds a subscription's type and status codes and gives its plan name for a language. Short codes
 * are mapped to the full-word keys that name uses.
 */
package com.eltator.shopmanage.api.model

data class Subscription(
    val type: String,
    val status: String,
    val endAtAfterAllSub: Long? = null,
    val remainDaysAfterAllSub: Int? = null,
    val name: Map<String, String>?
) {
    companion object {
        const val TYPE_TRIAL = "trial"
        const val TYPE_PRE_ORDER = "preorder"
        const val TYPE_PAID = "paid"

        const val STATUS_ACTIVE = "active"
        const val STATUS_EXPIRED = "expired"
        const val STATUS_LOCKED = "locked"
    }

    private fun languageTranslate(language: String): String {
        // Only four codes are mapped; any other code, such as "en", is used as the key unchanged.
        return when (language) {
            "id" -> "indonesian"
            "vi" -> "vietnamese"
            "ms" -> "malay"
            "th" -> "thai"
            else -> language
        }
    }

    fun getPlanName(language: String): String {
        name?.let {
            // Lookup falls back from the mapped key to "en", then to an empty string. For example,
            // "vi" reads "vietnamese", and if that key is missing the English name is returned.
            return it[languageTranslate(language)] ?: it["en"] ?: ""
        }
        return ""
    }
}
