package com.eltator.login.control

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that CaptchaSendCallback starts once the captcha is answered: the double-check
 * code is sent again for the same account, with the captcha token.
 */
object CaptchaResend {
    @JvmStatic
    fun block(owner: SendDoubleVerifyCodeUtil, context: Context, account: String, token: String?): suspend CoroutineScope.() -> Unit = {
        owner.sendVerfyCode(context, account, token)
    }
}
