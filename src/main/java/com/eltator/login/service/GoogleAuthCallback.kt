/*
 * Bridges the Google sign-in callback to a suspended coroutine. Success resumes it with the result
 * string, and both cancel and failure resume it with null, so the ApiException never reaches the
 * caller.
 */
package com.eltator.login.service

import com.google.android.gms.common.api.ApiException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.SignInCallback

class GoogleAuthCallback(private val cont: Continuation<String?>) :
    SignInCallback<String> {

    override fun onSuccess(result: String) {
        cont.resume(result)
    }

    override fun onCancel() {
        cont.resume(null)
    }

    override fun onFailure(e: ApiException) {
        cont.resume(null)
    }

}
