package com.eltator.shopmanage.model

/**
 *@Description:根据storeId获取商家token的请求参数
 */
data class GetShopToken(
    val storeHandle: String? = null,
    val storeId: String? = null,
    val uid: String
)
