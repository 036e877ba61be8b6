package com.eltator.shop.api.model

/**
 * Null and an empty list are separate cases, so callers must check both.
 */
data class BffMetadataVO(
	val accountDeleteMetadataChain: List<String>? = null,
	/** The merchant's subscription (an empty one when the server sends none). */
	val sub: SubVO = SubVO(),
	/** The merchant (an empty one when the server sends none). */
	val merchant: MerchantVO = MerchantVO(),
) {
	/** A subscription plan: its name and the date its premium ends. */
	data class SubVO(val subName: String? = null, val expiredDate: String? = null)
	/** The merchant and its home location. */
	data class MerchantVO(val location: BffAccountVO.LocationVO = BffAccountVO.LocationVO())
}
