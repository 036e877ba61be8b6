/*
 * Identifies an excluded product by SPU id and SKU id, both optional.
 */
package com.eltator.discount.http.model

data class ActivityExcludeProductVo(
    val spuSeq: String? = null, //不参与商品ID
    val skuSeq: String? = null // 活动商品SKU ID
)
