/*
 * Groups a list of Sku entries under one spuId string.
 */
package com.eltator.admin.live.api.http.model

data class MediumSalesProduct(
    val skuList: List<Sku>,
    val spuId: String
)
