package com.eltator.customer.api.model

class CustomerRegisterCheck(
    val uid: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val nickname: String? = null,
    val banned: Boolean? = null
) {
    /** The pre-bind check's answer for several accounts: the customer already holding one of them. */
    val resultList: CustomerRegisterCheck? = null

    companion object {
        /**
         * Shared all-null instance; plain class, so equality is by reference, not fields.
         */
        val NULL = CustomerRegisterCheck()
    }
}
