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
    /** The account of a login held for a two-factor check. */
    val uinfo: PassUserInfo? = null,
    /** The token of the two-factor step ("" when the response has none). */
    val stoken: String = "",
    /** The server's time when the password check failed. */
    val currentServerTime: Long? = null,
    /** The key with which the next password attempt is sent. */
    val passwordKey: String? = null,
)
