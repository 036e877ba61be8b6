/*
 * Pairs each order highlight choice with a field name string; three match OrderInfo property
 * names.
 */
package com.eltator.search.api.model

enum class HighlightOrder(val field: String) {

    // 订单ID
    ORDER_ID("appOrderSeq"),

    // 商品名称
    PRODUCT_NAME("title"),

    // 标签
    TAGS("tags"),

    // 客户
    CUSTOMER("buyerInfoNickname"),

    // 用户
    USER("buyerInfoEmail")

}
