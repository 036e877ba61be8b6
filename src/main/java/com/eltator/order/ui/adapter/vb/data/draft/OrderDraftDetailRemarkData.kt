package com.eltator.order.ui.adapter.vb.data.draft

import com.eltator.order.api.model.draft.detail.IOrderDraftDetailData

/**
 * 订单草稿详情 自定义备注
 */
data class OrderDraftDetailRemarkData(
    var keyword: String? = null,
    var canEdit: Boolean = false,
) : IOrderDraftDetailData
