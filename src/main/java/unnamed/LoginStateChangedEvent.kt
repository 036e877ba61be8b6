/*
 * An event for a login state change. initOnly defaults to false, and errorData may be null.
 */
package unnamed

import com.eltator.login.api.model.CreditLoginErrorData

data class LoginStateChangedEvent(
    val isLogin: Boolean,
    val initOnly: Boolean = false,
    val uid: String,
    val errorCode: String,
    val errorData: CreditLoginErrorData?
)
