/*
 * Holds a draft's buyer, billing and receiver details as one item of the draft detail list, and is
 * Serializable together with its fields.
 */
package com.eltator.order.ui.adapter.vb.data.draft

import com.eltator.order.api.model.draft.DraftCustomerAddressInfo
import com.eltator.order.api.model.draft.detail.IOrderDraftDetailData
import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo

import java.io.Serializable

/**
 * 订单草稿详情 用户信息
 */
class OrderDraftDetailCustomerData : Serializable, IOrderDraftDetailData {
    var buyerInfo: OrderDraftBuyerInfo? = null
    var payBillInfo: DraftCustomerAddressInfo? = null
    var receiverInfo: DraftCustomerAddressInfo? = null
    var status = 100
    var isSameEmail = true
    /**
     * Nulls only the three info objects; status and isSameEmail keep their current values.
     */
    fun clearUserInfo() {
        buyerInfo = null
        receiverInfo = null
        payBillInfo = null
    }
}
