/*
 * Response envelope mirroring the request one; success means code equals SUCCESS exactly, with
 * case counted.
 */
package com.eltator.framework.http.security.data

data class CommonResponseData<T>(
    var code: String = "",
    var message: String = "",
    var data: T,
    var appkey: String = "",
    var nonce: String = "",
    var timestamp: Long = 0,
) {

    fun isSuccess() = code == "SUCCESS"

    fun simpleInfo() = "code = $code , message = $message"
}
