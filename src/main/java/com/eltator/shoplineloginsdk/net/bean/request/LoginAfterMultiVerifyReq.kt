/*
 * Request body holding the shared header plus an oauthToken and an stoken, either of which may be
 * null.
 */
package com.eltator.shoplineloginsdk.net.bean.request

import androidx.annotation.Keep

@Keep
class LoginAfterMultiVerifyReq(
    val requestHeader: RequestHeader,
    val oauthToken: String?,
    val stoken: String?
) {
}
