package com.eltator.order.ui.adapter.vb.data.draft

import com.eltator.order.api.model.draft.detail.IOrderDraftDetailData

/**
 * 订单草稿id展示栏
 */
class OrderDraftDetailHeaderData(
    val id: String? = null,
    val status: Int? = null,
) : IOrderDraftDetailData
