/*
 * An immutable code-verification request; every field is nullable and defaults to null, so callers
 * name only the fields they set.
 */
package com.eltator.login.api.model

import com.eltator.shoplineloginsdk.net.bean.request.RequestHeader

data class VerifyCodeReq(
    val requestHeader: RequestHeader?=null,
    val context:String?=null,
    val sessionData:String?=null,
    val dynCode:String?=null,
    val extStr:String?=null,
    val ext:Map<String,String>?=null,
    val stoken:String?=null,
    val verifycode:String?=null,
    val dfpToken:String?=null,
    val captcha:String?=null,
)
