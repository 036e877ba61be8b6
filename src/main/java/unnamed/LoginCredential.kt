/*
 * Sealed set of login credentials. One form holds an account and password with account type,
 * region codes and a local flag; the other holds a third-party login parameter. Both carry a
 * serial number.
 */
package unnamed

import com.eltator.login.api.model.ThirdLoginParam
import com.eltator.shoplineloginsdk.model.AccountType

/**
 * 密码或其它身份证明
 */
sealed class LoginCredential {
    abstract val serialNo: String

    data class PasswordCredential(
        val account: String,
        val password: String,
        val accountType: AccountType,
        val areaCode: String?,
        val countryCode: String?,
        val isLocal: Boolean,
        override val serialNo: String,
    ) : LoginCredential()

    data class ThirdCredential(
        val thirdLoginParam: ThirdLoginParam,
        override val serialNo: String,
    ) : LoginCredential()
}
