/*
 * Holds an order draft's summed amounts as nullable, mutable Long fields, so callers can fill each
 * total in after construction.
 */
package com.eltator.order.api.model.draft.detail

/**
 * Every field defaults to null, so an empty instance is valid and an unset amount stays
 * distinguishable from zero.
 */
data class OrderDraftPriceInfo(
    //商品总金额
    var productSumAmount: Long? = null,
    //商品实付总金额
    var settleSumAmount: Long? = null,
    //商品税费总金额
    var productTaxSumAmount: Long? = null,
    //物流总金额
    var logisticsSumAmount: Long? = null,
    //物流税费总金额
    var logisticsTaxSumAmount: Long? = null,
    var discountSumAmountExt: Long? = null,
    var discountAmountExtName: String? = null,
    //税费总金额
    var taxesIncludedSumAmount: Long? = null,
    //订单总税费
    var taxSumAmount: Long? = null,
    //关税
    var dutiesSumAmount: Long? = null,
)
