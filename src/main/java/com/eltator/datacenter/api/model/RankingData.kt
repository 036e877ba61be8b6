/*
 * Holds one product's ranking figures: the name and image may be null, and every count, amount and
 * ratio defaults to zero.
 */
package com.eltator.datacenter.api.model

data class RankingData(val productName: String? = null,
                       val productImage: String? = null,
                       val productAddToCartPv: Int = 0,
                       val productConversionRatio: Double = 0.0,
                       val productPayAmt: Double = 0.0,
                       val productPayCnt: Int = 0,
                       val productPayOrderCnt: Int = 0,
                       val productPv: Int = 0)
