/*
 * Failure carrying a string resource message and an unsupported-field-code flag.
 */
package com.eltator.shop.setting.models

import androidx.annotation.StringRes

data class BasicSettingBusinessFailure(
    @StringRes val messageRes: Int,
    val hasUnsupportedFieldCode: Boolean, // 业务码命中了客户端不支持的字段编码
)
