/*
 * Carries user fields from a response as a Serializable value; every field is nullable and
 * defaults to null, and accessToken is typed Any.
 */
package com.eltator.shoplineloginsdk.net.bean.response

import java.io.Serializable

data class CreditResponseUserData2(
    val accessToken: Any? = null, 
    val credit: String? = null, 
    val extMap: HashMap<String, String>? = null, 
    val regRegion: String? = null, 
    val uid: String? = null, 
    val uno: String? = null, 
    val multiVerifyInfo: MultiVerifyInfo? = null,
) : Serializable
