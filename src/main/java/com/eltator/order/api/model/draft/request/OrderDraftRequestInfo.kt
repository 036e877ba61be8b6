/*
 * Identifies a draft order by its number, with an optional stock-reservation flag and time, both
 * null by default.
 */
package com.eltator.order.api.model.draft.request

data class OrderDraftRequestInfo(
    /**
     * 草稿单号
     */
    val draftOrderSeq: String?,

    /**
     * 是否预留库存
     */
    val stockReserved: Boolean? = null,

    /**
     * 草稿单预留库存时间
     */
    val stockReservedTime: Long? = null
)
