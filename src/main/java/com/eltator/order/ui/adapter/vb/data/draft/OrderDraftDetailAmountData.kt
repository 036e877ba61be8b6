package com.eltator.order.ui.adapter.vb.data.draft

import com.eltator.order.api.model.draft.detail.IOrderDraftDetailData
import com.eltator.order.api.model.draft.detail.OrderDraftDetailResponseData
import com.eltator.order.api.model.draft.detail.OrderDraftExpressInfo
import com.eltator.order.api.model.draft.detail.OrderDraftPriceInfo

/**
 * 订单草稿详情页 金额明细中部商品金额等信息
 */
data class OrderDraftDetailAmountData(
    var expressInfo: OrderDraftExpressInfo = OrderDraftExpressInfo(),
    var priceInfo: OrderDraftPriceInfo = OrderDraftPriceInfo(),
    var discountAmountExtInfo: OrderDraftDetailResponseData.DiscountAmountExtInfo = OrderDraftDetailResponseData.DiscountAmountExtInfo(),
    var canEdit: Boolean = true,
    var canAdd: Boolean = false,
    var status: LoadingStatus = LoadingStatus.NORMAL,
) : IOrderDraftDetailData {
}
