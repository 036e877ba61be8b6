/*
 * Serializable price query request that pairs the main and sub order sequences with the product
 * edits to price.
 */
package com.eltator.order.api.model.detail

import java.io.Serializable

data class EditProductQueryPriceRequest(
    val mainOrderSeq: String, // 主订单SEQ
    val orderSeq: String, // 订单SEQ
    val productInfoList: List<EditProductInfoRequest>
): Serializable
