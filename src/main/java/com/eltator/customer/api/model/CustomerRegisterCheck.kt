package com.eltator.customer.api.model

class CustomerRegisterCheck(
    val uid: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val nickname: String? = null,
    val banned: Boolean? = null
) {
    companion object {
        /**
         * Shared all-null instance; plain class, so equality is by reference, not fields.
         */
        val NULL = CustomerRegisterCheck()
    }
}
