package com.eltator.order.ui.adapter.vb.data.draft

import com.eltator.order.api.model.draft.detail.IOrderDraftDetailData

/**
 * 订单草稿详情 自定义订单标签
 */
data class OrderDraftDetailTagsData(
    var tags: List<String>?,
    var keyword: String? = null,
    var canEdit: Boolean = false
) : IOrderDraftDetailData
