package com.eltator.shoplineloginsdk.net.bean.response

import com.eltator.shoplineloginsdk.net.bean.AuthCombinInfo

/**
 * The answer of a phone or e-mail sign-in (AuthCore.phoneLoginV2 / emailLoginV2): the session's
 * account when it succeeded.
 */
data class CodeLoginRsp(
    val userData: AuthCombinInfo? = null,
    val serverTime: Long? = null,
    val failResultFromRisk: FailResultFromRisk? = null
)
