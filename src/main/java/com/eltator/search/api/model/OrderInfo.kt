package com.eltator.search.api.model

/**
 * Use orderSeq, not appOrderSeq, where the order must be uniquely identified.
 */
data class OrderInfo(
    // 简易订单id,用于前台分割展示
    val appOrderSeq: String?,

    // 订单唯一标识
    val orderSeq: String?,

    // 购买人信息, 名字
    val buyerInfoNickname: String?,

    // 购买人信息, 邮箱
    val buyerInfoEmail: String?
)
