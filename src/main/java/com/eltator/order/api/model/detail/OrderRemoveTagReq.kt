/*
 * Carries one order sequence and one tag name, both required non-null strings.
 */
package com.eltator.order.api.model.detail

data class OrderRemoveTagReq(
    val orderSeq: String,
    /**
     * 订单tag
     */
    val tagName: String,
)
