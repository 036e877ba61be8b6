package com.eltator.shoplineloginsdk.net.bean.response

/**
 * Only failResultFromRisk may be null or left out. Every other field must be supplied.
 */
data class PassResponseData(
    val context: String,
    val description: String,
    val dynVer: String,
    val ext: Any,
    val extJsStr: String,
    val serverTime: Long,
    val sessionData: String,
    val strategy: Int,
    val url: String,
    val userData: PassResponseUserData2,
    val failResultFromRisk: FailResultFromRisk? = null,
    /** Whether the account must change its password after this login. */
    val checkPword: Boolean? = null,
)
