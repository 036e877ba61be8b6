/*
 * Verification response holding an oauthToken that defaults to an empty string, not null.
 */
package com.eltator.shoplineloginsdk.net.bean.response

class VerifyCodeResp(val oauthToken: String? = "")
