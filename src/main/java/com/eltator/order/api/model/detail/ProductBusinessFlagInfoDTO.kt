/*
 * Carries a product's business flags as nullable Booleans, plus a Long adjustNumWithMainProduct
 * and a CombinationInfo. Every field defaults to null, so an unset flag stays distinct from false.
 */
package com.eltator.order.api.model.detail

data class ProductBusinessFlagInfoDTO(
    val taxable: Boolean? = null,
    val discountable: Boolean? = null,
    val shippingRequired: Boolean? = null,
    val calculateShippingFee: Boolean? = null,
    val visible: Boolean? = null,
    /**
     * 是否设置单独调整数量
     */
    val singleAdjustNum: Boolean? = null,
    /**
     * 是否单独删除
     */
    val singleDelete: Boolean? = null,
    val adjustNumWithMainProduct: Long? = null,
    val singleShipping: Boolean? = null,
    /**
     * 是否单独退货
     */
    val singleReturn: Boolean? = null,
    val combinationInfo: CombinationInfo? = null,
)
