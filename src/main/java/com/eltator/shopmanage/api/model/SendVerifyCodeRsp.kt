/*
 * Optional token plus a mutable success flag that defaults to false, built on AdminPunishInfo.
 */
package com.eltator.shopmanage.api.model

data class SendVerifyCodeRsp(
    val token: String? = null,
    var _success:Boolean = false
): AdminPunishInfo()
