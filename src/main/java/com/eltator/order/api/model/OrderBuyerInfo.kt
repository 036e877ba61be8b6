/*
 * Holds an order's buyer identity and contact data; contact fields may be null, while gender and
 * both status flags always carry a value.
 */
package com.eltator.order.api.model

class OrderBuyerInfo(
    /**
     * 买家id
     */
    val buyerId: String?,

    /**
     * 买家昵称
     */
    val buyerNick: String?,

    /**
     *
     * 买家邮箱
     */
    val buyerEmail: String?,

    /**
     * 买家手机号
     */
    val buyerPhone: String?,

    /**
     * 性别
     */
    val gender: Int,

    /**
     *  下单账号是否登录
     */
    val loginStatus: Boolean,

    /**
     * 用户是否激活
     */
    val activated: Boolean
)
