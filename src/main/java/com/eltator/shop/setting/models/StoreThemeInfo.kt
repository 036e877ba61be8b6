/*
 * Holds one store theme's details, including cover image and risk result; every property is
 * nullable, so readers must null-check each.
 */
package com.eltator.shop.setting.models

data class StoreThemeInfo(
    val coverImage: CoverImage?,
    val engineType: String?,
    val id: String?,
    val isLePrivateTheme: Boolean?,
    val leStoreThemeType: Int?,
    val name: String?,
    val status: Int?,
    val styleVoName: String?,
    val themeId: String?,
    val themeRisk: ThemeRisk?,
    val themeVersion: String?,
    val updateTime: Long?
)
