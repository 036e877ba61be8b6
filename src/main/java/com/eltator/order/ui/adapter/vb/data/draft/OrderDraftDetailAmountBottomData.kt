package com.eltator.order.ui.adapter.vb.data.draft

import com.eltator.order.api.model.draft.detail.IOrderDraftDetailData

/**
 * 订单草稿详情页 金额明细底部修改金额
 */
data class OrderDraftDetailAmountBottomData(
    var paid: Boolean = false,
    var payMethod: String? = null,
    var payChannelId: String? = null,
    var payChannelName: String? = null,
    val canEdit: Boolean = false,
) : IOrderDraftDetailData
