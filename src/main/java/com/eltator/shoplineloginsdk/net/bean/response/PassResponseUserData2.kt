package com.eltator.shoplineloginsdk.net.bean.response

import java.util.HashMap

/**
 * Every field is nullable, so callers must check uid and credit themselves.
 */
data class PassResponseUserData2(
    val accessToken: String? = null,
    val credit: String? = null,
    val extMap: HashMap<String, String>? = null,
    val regRegion: String? = null,
    val uid: String? = null,
    val uno: String? = null,
    val multiVerifyInfo: MultiVerifyInfo? = null,
)
