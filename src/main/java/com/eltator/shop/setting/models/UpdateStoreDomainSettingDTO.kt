package com.eltator.shop.setting.models

/**
 *Description: 修改门店域名设置DTO
 **/
data class UpdateStoreDomainSettingDTO(
    // 未命中路由处理
    val pageNotFoundRouteMode: String,
    // 域名解析指引
    val thirdDomainTool: ThirdDomainToolDTO?

)
