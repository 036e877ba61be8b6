package com.eltator.search.api

/**
 * Each constant's from holds a Chinese page label, not an identifier.
 */
enum class SearchFrom(val from: String) {

    // 首页
    HOME("首页"),

    // 商品列表页
    PRODUCT("商品列表页"),

    // 订单列表页
    ORDER("订单列表页"),

    // 草稿单列表页
    DRAFT("草稿单列表页"),

    // 客户列表页
    CUSTOMER("客户列表页")

}
