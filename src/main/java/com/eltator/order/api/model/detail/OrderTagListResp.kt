/*
 * Holds selected and optional OrderTag lists; both are nullable but have no defaults, so both must
 * be passed.
 */
package com.eltator.order.api.model.detail

data class OrderTagListResp(
    /**
     * 已选标签列表
     */
    val selectedOrderTagList: List<OrderTag>?,
    /**
     * 可选标签列表
     */
    val optionalOrderTagList: List<OrderTag>?
)
