package com.eltator.login.model

import com.eltator.shoplineloginsdk.model.AccountType
import com.eltator.shoplineloginsdk.net.bean.response.MultiVerifyInfo

/**
 * 双重校验所需信息
 */
data class DoubleCheckInfo(
    val account: String,
    val password: String,
    val accountType: AccountType,
    val areaCode: String?,
    val countryCode: String?,
    val isLocal: Boolean,
    val multiVerifyInfo: MultiVerifyInfo
)
