/*
 * Holds optional extra draft-order fields (source code, remark and tag names), each defaulting to
 * null.
 */
package com.eltator.order.api.model.draft.request

data class OrderDraftOtherRequestInfo(

    /**
     * 订单来源码
     */
    val orderFrom: String? = null,

    /**
     * 订单备注
     */
    val orderRemark: String? = null,

    /**
     * 订单标签列表
     */
    val tagNameList: List<String>? = null,

    )
