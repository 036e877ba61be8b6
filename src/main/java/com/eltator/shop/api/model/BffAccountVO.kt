package com.eltator.shop.api.model

/**
 * Both chains default to null, and either can be missing on its own.
 */
data class BffAccountVO(
	val merchantChain: MerchantVO? = null,
	val deleteAccountChain: DeleteAccountVO? = null,
	/** The account's home location (an empty one when the server sends none). */
	val location: LocationVO = LocationVO(),
) {
	data class MerchantVO(val status: String? = null, val allowRecoverTime: Long? = null, val verified: Boolean? = null)
	data class DeleteAccountVO(val hasUnfreezeDeleteAccountAction: Boolean? = null)
	/** A place by its display name. */
	data class LocationVO(val name: String? = null)
}
