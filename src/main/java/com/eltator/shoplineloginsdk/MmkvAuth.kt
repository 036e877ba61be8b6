package com.eltator.shoplineloginsdk

import unnamed.AuthCache

/**
 * The login SDK's small stored settings (kept in AuthCore's preferences): the way the user signed
 * in last.
 */
object MmkvAuth {
    private const val KEY_LOGIN_TYPE = "LOGIN_TYPE"

    /** Password sign-in, the type when none was stored. */
    const val LOGIN_TYPE_PASSWORD = "PASSWORD"

    @JvmStatic
    fun getLoginType(): String =
        AuthCache.prefs?.getString(KEY_LOGIN_TYPE, null) ?: LOGIN_TYPE_PASSWORD

    @JvmStatic
    fun setLoginType(type: String) {
        AuthCache.prefs?.edit()?.putString(KEY_LOGIN_TYPE, type)?.apply()
    }
}
