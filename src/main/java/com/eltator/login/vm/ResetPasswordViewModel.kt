/*
 * Resets a password. It first checks locally that the two entries match, then starts a loading
 * coroutine. The coroutine builds a request header, hashes and encrypts the new password, and
 * calls the reset endpoint. It maps the response code to a PasswordErrorState and posts that state
 * to passwordErrorState. The enum's component functions let observers destructure a posted state
 * into its message and its error flag.
 */
package com.eltator.login.vm

import unnamed.AppContextHolder

import com.eltator.admin.R

import android.os.Build
import androidx.lifecycle.MutableLiveData

import com.eltator.common.base.BaseBizVM
import com.eltator.login.api.model.ResetPasswordReq
import com.eltator.shoplineloginsdk.AuthCore
import com.eltator.shoplineloginsdk.net.bean.request.ExtMap
import com.eltator.shoplineloginsdk.net.bean.request.RequestHeader

import unnamed.ApiClientFactory
import unnamed.CompletionHandlerAdapter
import unnamed.CompletionListener
import unnamed.LazyValues
import unnamed.LoginApi
import unnamed.LoginProvider
import unnamed.PasswordEncryptor
import unnamed.PasswordHasher
import unnamed.ServiceLocator
import unnamed.TaggedCallback

class ResetPasswordViewModel : BaseBizVM() {
    companion object {
        enum class PasswordErrorState {
            SUCCESS, NOT_SAME, FORMAI_ERROR, PWD_IS_REPEATED_IN_FEW_TIMES, UNKNOW;

            /** The message shown for this state (the reset screen reads it as (message, isError)). */
            operator fun component1(): String = AppContextHolder.getAppContext().getString(
                when (this) {
                    SUCCESS -> R.string.login_reset_password_success
                    NOT_SAME -> R.string.ResetPasswordPage_Password_NotMatch
                    FORMAI_ERROR -> R.string.ResetPasswordPage_Password_WrongFormat
                    PWD_IS_REPEATED_IN_FEW_TIMES -> R.string.login_update_password_check_same
                    UNKNOW -> R.string.ResetPasswordPage_Password_ResetFailed
                }
            )

            /** Whether this state is an error (every state but SUCCESS). */
            operator fun component2(): Boolean = this != SUCCESS
        }
    }

    /**
     * Observers receive the outcome of a reset attempt. A mismatch is set directly on the calling
     * thread, while every server-derived state is set from inside the coroutine.
     */
    val passwordErrorState = MutableLiveData<PasswordErrorState>()

    fun resetPassword(
        password1: String,
        password2: String,
        oauthToken: String?,
        stoken: String?
    ) {
        // A mismatch is caught before any request, so no loading indicator is shown and nothing is
        // sent to the server.
        if (password2 != password1) {
            passwordErrorState.value = PasswordErrorState.NOT_SAME
            return
        }
        launchBiz(showLoading = true) {
            AuthCore.getInstance().run {
                // If the provider or its device id is missing, this falls back to an empty string,
                // which then fills both device-id positions of the header.
                val deviceId = ServiceLocator.get(LoginProvider::class.java)?.deviceId ?: ""
                val header = RequestHeader(
                    "1",
                    environment.appId,
                    "1",
                    "Android",
                    Build.VERSION.RELEASE,
                    deviceId,
                    "",
                    deviceId,
                    "",
                    "",
                    "",
                    "",
                    LazyValues.getThird(),
                    ExtMap(),
                )
                // The password is sent twice, once hashed and once encrypted by PasswordEncryptor,
                // and both come from password1. That value is equal to password2 after the earlier
                // check.
                val hashedPassword = PasswordHasher.hashPassword(password1)
                // Create the shared encryptor on first use
                if (PasswordEncryptor.instance == null) {
                    PasswordEncryptor.instance = PasswordEncryptor()
                }
                // This request becomes the receiver of the next run block, where this@run refers
                // to it.
                ResetPasswordReq(
                    header,
                    oauthToken = oauthToken,
                    stoken = stoken,
                    password = hashedPassword,
                    rsaPassword = PasswordEncryptor.encrypt(password1)
                )
            }.run {
                // A new API client is built for every reset, from the SDK environment's base URL,
                // app key and public key. The endpoint's reply becomes the receiver for the code
                // mapping.
                with(
                    ApiClientFactory.build(
                        2, AuthCore.getInstance().environment.baseUrl,
                        AuthCore.getInstance().environment.appKey,
                        AuthCore.getInstance().environment.publicKey
                    ).create(LoginApi::class.java)
                ) { this.resetPassword(this@run) }
            }.run {
                // Only three codes map to specific states. Any other code, including an
                // unrecognised one, yields UNKNOW, which shows the reset-failed message.
                when (this.code) {
                    "SUCCESS" -> PasswordErrorState.SUCCESS
                    "PWD_FORMAT_ERROR" -> PasswordErrorState.FORMAI_ERROR
                    "PWD_IS_REPEATED_IN_FEW_TIMES" -> PasswordErrorState.PWD_IS_REPEATED_IN_FEW_TIMES
                    else -> PasswordErrorState.UNKNOW
                }
            }.also {
                // The mapped state is posted here and is also the value of the whole chain.
                passwordErrorState.value = it
            }
        }.invokeOnCompletion(CompletionHandlerAdapter(CompletionListener(this, 9), 1))
    }
}
