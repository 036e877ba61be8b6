/*
 * Carries the result code of an account change, plus optional details of the account: its uid,
 * credit, contact fields and type.
 */
package com.eltator.login.api.model

import com.eltator.shoplineloginsdk.model.AccountType

data class ChangeAccountResult(
    val resultCode: String,
    val accountInfo: ChangeAccountSuccess?,
) {
    /**
     * The match is case-sensitive, so any other code counts as failure.
     */
    val isSuccess: Boolean get() = resultCode == "SUCCESS"

    data class ChangeAccountSuccess(
        val timestamp: Long,
        val uid: String,
        val credit: String,
        val mobile: String?,
        val email: String?,
        val account: String? = null,
        val accountType: AccountType? = null,
    )
}
