/*
 * Response to an email-code request; all fields are nullable, and every top-level field except
 * userData is var, so it can be reassigned after construction.
 */
package com.eltator.login.api.model

data class SendEmailCodeRsp(
    val userData: UserData? = null,
    var hitBusinessTags: List<String>? = null,
    var hitPunishType: String? = null,
    var hitPunish: String? = null,
    var serialNo: String? = null
) {
    data class UserData(
        val stoken: String? = null
    )
}
