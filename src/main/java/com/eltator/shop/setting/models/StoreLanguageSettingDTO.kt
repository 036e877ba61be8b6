package com.eltator.shop.setting.models

/**
 * @Description 商店語言設定
 */
data class StoreLanguageSettingDTO(
    val customerDefaultLanguage: String?,
    val customerDefaultLanguageMode: String?,
    val customerPresetLanguage: String?
)
