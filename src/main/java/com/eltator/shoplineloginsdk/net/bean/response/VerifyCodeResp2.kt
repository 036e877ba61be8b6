/*
 * Verification response wrapping VerifyRes user data, declared Serializable for Java
 * serialization.
 */
package com.eltator.shoplineloginsdk.net.bean.response

import java.io.Serializable

data class VerifyCodeResp2(val userData: VerifyRes.UserData? = null): Serializable
