/*
 * Nullable account profile fields, plus a derived contact string whose choice between email and
 * phone follows the store's two-factor send type.
 */
package com.eltator.shopmanage.api.model

data class AccountBaseInfo(
    val success: Boolean? = null,
    val storeId: String? = null,
    val registryTime: String? = null,
    val uid: String? = null,
    val nickname: String? = null,
    val activated: Boolean? = null,
    val store2FaSendType: String? = null,
    val handle: String? = null,
    val email: String? = null,
    val phone: String? = null
){

    val accountDisplayInfo: String
        get() {
            // Only "EMAIL" puts email first; any other value, null included, puts phone first. For
            // example, a null type with a null phone and a set email still yields the email, and
            // when both are null the result is "".
            return if (store2FaSendType == SendType.EMAIL.key) {
                email ?: phone ?: ""
            } else {
                phone ?: email ?: ""
            }
        }

    enum class SendType(val key: String) {
        EMAIL("EMAIL"),
        PHONE("PHONE")
    }
}
