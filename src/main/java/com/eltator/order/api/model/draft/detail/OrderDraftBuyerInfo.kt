package com.eltator.order.api.model.draft.detail

import java.io.Serializable

/**
 * 买家信息
 */
//buyer
data class OrderDraftBuyerInfo(
    var buyerId: String?, //买家id
    var buyerNick: String?,//买家昵称
    var email: String?,//邮箱
    var phone: String?,//电话
    var phoneAreaCode:String?,//电话区号
    var memberLevelCode: String?, // 会员等级
    var orderNum:Long=-1//订单量
): Serializable
