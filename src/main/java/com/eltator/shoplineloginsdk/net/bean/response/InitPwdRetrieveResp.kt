/*
 * Holds a result code, message and stoken, all required non-null strings.
 */
package com.eltator.shoplineloginsdk.net.bean.response

data class InitPwdRetrieveResp(
    val rescode: String,
    val resmsg: String,
    val stoken: String
)
