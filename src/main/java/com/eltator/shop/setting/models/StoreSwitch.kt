package com.eltator.shop.setting.models

/**
 * @Description 开关
 */
data class StoreSwitch(
    val taxesAll: Boolean
)
