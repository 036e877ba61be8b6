/*
 * User data whose fields are all non-null, with uid and uno held as Long.
 */
package com.eltator.shoplineloginsdk.net.bean.response

data class PassResponseUserData(
    val accessToken: String,
    val credit: String,
    val extMap: Any,
    val regRegion: String,
    val uid: Long,
    val uno: Long
)
