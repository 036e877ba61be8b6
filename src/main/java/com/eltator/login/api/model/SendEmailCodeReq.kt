/*
 * Request body for sending an email code; every field defaults to null except scene, which
 * defaults to the string held by SceneCode.resetPwd.
 */
package com.eltator.login.api.model

import com.eltator.shoplineloginsdk.net.bean.request.RequestHeader

data class SendEmailCodeReq(
    val requestHeader: RequestHeader? = null,
    val context: String? = null,
    val sessionData: String? = null,
    val dynCode: String? = null,
    val extStr: String? = null,
    val ext: Map<String, String>? = null,
    val account: String? = null,
    val scene: String? = SceneCode.resetPwd.value,
    val dfpToken: String? = null,
    val captcha: String? = null,
    val language: String? = null,
    val serialNo: String? = null
) {
    /**
     * Maps each scene to its string form; resetPwd is the only entry, so scene is "resetPwd"
     * unless a caller passes another string.
     */
    enum class SceneCode(val value: String) {
        resetPwd("resetPwd");
    }
}
