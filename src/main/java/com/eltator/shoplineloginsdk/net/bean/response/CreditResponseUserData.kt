/*
 * User credit, region and numeric ids, with token and extras typed Any.
 */
package com.eltator.shoplineloginsdk.net.bean.response

data class CreditResponseUserData(
    val accessToken: Any,
    val credit: String,
    val extMap: Any,
    val regRegion: String,
    val uid: Long,
    val uno: Long
)
