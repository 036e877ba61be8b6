package com.eltator.order.api.model.detail

/**
 * 买家
 */
data class OrderDetailBuyerInfoDTO(
    val buyerId: String? = null, //买家Id
    val buyerNick: String? = null, //买家 昵称
    val buyerEmail: String? = null,
    val buyerPhone: String? = null,
    val buyerPhoneAreaCode: String? = null,
    val gender: Long? = null,
    val loginStatus: Boolean? = null, //登录状态
    val activated: Boolean? = null //账号是否被激活
)
