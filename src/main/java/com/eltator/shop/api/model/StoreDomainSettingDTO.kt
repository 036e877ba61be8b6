/*
 * Holds a store's domain settings: primary domain, domain count and limit, not-found page mode and
 * third-party domain tool.
 */
package com.eltator.shop.api.model

import com.eltator.shop.setting.models.ThirdDomainToolDTO

data class StoreDomainSettingDTO(
    val primaryDomain: StoreDomainDTO,
    val domainCount: Int,            //已创建的域名总数
    val customizeLimit: Int,         //可创建最大域名个数
    val pageNotFoundRouteMode: String,  //找不到页面设置 {NONE（呈现找不到页面）、 REDIRECT_HOME（自动转踢你到首页）}
    val thirdDomainTool: ThirdDomainToolDTO,// 第三方域名工具
) {
    /**
     * Only the exact string "NONE" maps to NONE; any other value, including lowercase "none",
     * falls back to REDIRECT_HOME.
     */
    fun getPageNotFoundEnum() =
        if (pageNotFoundRouteMode == "NONE")
            StorePageNotFoundRouteModeEnum.NONE
        else
            StorePageNotFoundRouteModeEnum.REDIRECT_HOME
}
