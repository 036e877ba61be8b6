package com.eltator.order.api.model.draft.request

import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo

/**
 * 将创建客户的结果转换为订单草稿的买家信息
 */
fun DraftCreateCustomerResp.toOrderDraftBuyerInfo(
    firstName: String?,
    lastName: String?,
    phone: String?,
    email: String?
) = OrderDraftBuyerInfo(
    uid,
    "${firstName.orEmpty()} ${lastName.orEmpty()}",
    phone,
    email,
    null,
    null,
)
