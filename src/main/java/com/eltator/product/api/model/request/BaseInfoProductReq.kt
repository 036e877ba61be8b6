/*
 * Request holding optional product ID and SKU ID lists, both defaulting null.
 */
package com.eltator.product.api.model.request

data class BaseInfoProductReq(
        val productIdList:List<String>? = null,
        val skuIdList:List<String>? = null
)
