/*
 * Serializable payload with server time, context and user data; fields typed Any need casting
 * before use.
 */
package com.eltator.shoplineloginsdk.net.bean.response

import java.io.Serializable

data class CreditResponseData(
    val context: String,
    val description: Any,
    val dynVer: Any,
    val ext: Any,
    val extJsStr: Any,
    val serverTime: Long,
    val sessionData: Any,
    val url: Any,
    val userData: CreditResponseUserData2
): Serializable
