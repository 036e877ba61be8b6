package com.eltator.product.viewmodel.bean

/**
 * REQUEST_SUCCESS is also a member, so holding one of these values does not by itself mean a
 * failure.
 */
enum class ProductEditError {
    CREATE_REQUEST_CHANNEL_LIST_FAIL,   // 新增公共拉取商品发布列表失败
    CREATE_REQUEST_LOCATION_LIST_FAIL,     // 新增公共拉取商品物流列表失败
    EDIT_REQUEST_PRODUCT_ERROR,      // 编辑公共拉取商品基础信息失败
    EDIT_REQUEST_CHANNEL_LIST_ERROR,   // 编辑公共拉取商品信息失败
    EDIT_REQUEST_PRODUCT_DESC_ERROR,    // 拉取商品详细描述失败
    EDIT_REQUEST_LOCATION_LIST_ERROR,  // 拉取商品运输方式失败

    // 不属于任何错误, 正常返回
    REQUEST_SUCCESS,
    REQUEST_DEFAULT_ERROR,    // 不对UI做任何处理
}
