package com.eltator.shop.setting.models

/**
 * 检查是否允许添加自定义域名 响应体
 */
data class AllowConnectCustomDomainVo(
    val allowConnectCustomDomain: Boolean? = null,//是否允许绑定自定义域名, null = 未知
)
