package com.eltator.shop.api.model

/**
 * Null and an empty list are separate cases, so callers must check both.
 */
data class BffMetadataVO(val accountDeleteMetadataChain: List<String>? = null)
