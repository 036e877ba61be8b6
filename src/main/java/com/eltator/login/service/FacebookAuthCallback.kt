/*
 * Bridges the Facebook login callback to a suspended coroutine. Success resumes it with the access
 * token string and cancel resumes it with null. An error resumes it by throwing the
 * FacebookException into the caller.
 */
package com.eltator.login.service

import com.facebook.FacebookException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import unnamed.LoginResult
import unnamed.ResultCallback2

class FacebookAuthCallback(private val cont: Continuation<String?>) :
    ResultCallback2<LoginResult> {

    // 获取授权Token
    override fun onSuccess(result: LoginResult) {
        cont.resume(result.accessToken.token)
    }

    // 用户取消
    override fun onCancel() {
        cont.resume(null)
    }

    // 授权失败
    override fun onError(e: FacebookException) {
        cont.resumeWithException(e)
    }

}
