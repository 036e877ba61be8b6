/*
 * Immutable holders for an account response with three optional parts; every property defaults to
 * null, so a no-argument instance carries nothing.
 */
package com.eltator.shopmanage.model

data class BffAcctountVO(
    val invitedListChain: List<StoreIdAndNameVO>? = null,
    val activePeriodChain: AgreementDialogVo? = null,
    val hasStoreChain: HasStoreVO? = null
) {
    data class StoreIdAndNameVO(
        val id: Long? = null,
        val name: String? = null,
        val handle: String? = null
    )

    data class AgreementDialogVo(
        val type: Int? = null,
        val agreementEffectiveDate: Long? = null
    )

    /**
     * Because this is a nullable Boolean, null is distinct from false.
     */
    data class HasStoreVO(
        val hasStore4CurrentMerchant: Boolean? = null
    )
}
