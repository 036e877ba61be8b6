package com.eltator.shop.setting.models

/**
 *Description: 设置首选域名的 DTO
 **/
data class UpdateStoreDomainDTO(
    // 域名id
    val id: String,
    val setPrimary: Boolean
)
