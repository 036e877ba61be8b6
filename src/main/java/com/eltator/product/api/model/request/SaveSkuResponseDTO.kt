/*
 * Carries the business id, SKU id and SKU sequence, each nullable and unset by default.
 */
package com.eltator.product.api.model.request

class SaveSkuResponseDTO{
    var businessId:String? = null
    var skuId:String? = null
    var skuSeq:String? = null
}
