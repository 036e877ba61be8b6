/*
 * Upload business types, each paired with the string value that identifies it.
 */
package com.eltator.common.util

enum class UploadBusinessType(val value: String) {
    CREATE_PRODUCT("createProduct"),  // 添加/创建商品
    MC_MESSAGE("mcMessage"), // 私信/crm发图或发视频
    LIVE_ADMIN("liveAdmin2"), // 新版直播
    SETTINGS_METAFIELD("settingsMetafield"), // 设置自定义字段
    SETTINGS_LOGO("settingsLogo"), // 设置logo

}
