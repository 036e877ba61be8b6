/*
 * Generic envelope whose string fields default to empty while data stays required.
 */
package com.eltator.shoplineloginsdk.net.bean.response

data class BaseUdbResponse<T>(
    val rescode: String = "",
    val resmsg: String = "",
    val stoken: String = "",
    val data: T
)
