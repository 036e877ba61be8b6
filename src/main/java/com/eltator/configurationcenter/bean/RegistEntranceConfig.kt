/*
 * Holds the flags and H5 URLs for the registration, logout and settings entrances. All flags
 * default to off and all URLs to empty.
 */
package com.eltator.configurationcenter.bean

import unnamed.nz

@nz(groupCode = "mob-baseconfig", previewGroupCode = "mob-baseconfig-preview", key = "registEntrance")
data class RegistEntranceConfig(
    val loginEntrance: Boolean = false,

    val registH5Url: String = "",

    val selectStoreLogoutEntrance: Boolean = false,

    val autoJumpToCreateShop: Boolean = false,

    val createShopH5Url: String = "",

    val homeGotoSetting: Boolean = false,

    val paySettingEntrance: Boolean = false,

    val logisticsSettingEntrance: Boolean = false,

    val logoutAccountEntrance: Boolean = false,

    val logoutAccountUrl: String = ""
) {
    /**
     * Plain concatenation, so "base/" gives "base/settings/payments" and the base needs its
     * trailing slash.
     */
    fun getPaySettingUrl(baseUrl: String) = baseUrl + "settings/payments"
    fun getLogisticsUrl(baseUrl: String) = baseUrl + "settings/delivery"
    fun getHomeGotoSettingUrl(baseUrl: String) = baseUrl + "app/store/guide"
}
