/*
 * Links a product to bundled SKUs, a parent group, and business flags.
 */
package com.eltator.order.api.model.detail

data class CombinationInfo(
    val mainProduct: Boolean? = null,
    val bindProductSkus: List<String>? = null,
    val parentGroupId: String? = null,
    val productBasicFlagInfoDTO: ProductBusinessFlagInfoDTO? = null,
)
