/*
 * Pairs a required order sequence with a non-null tag-name list.
 */
package com.eltator.order.api.model.detail

data class OrderTagListReq(
    val orderSeq: String,
    /**
     * 订单标签列表
     */
    val tagNameList: List<String>
)
