/*
 * Generic response holding a result code, a message and an optional payload of type T.
 */
package com.eltator.login.api.http

data class LoginApiResp<T>(
    var rescode: String? = null,
    var resmsg: String? = null,
    var data: T?
) {

}
