/*
 * Drives a second verification step: it sends a code to the account passed as stoken, runs a
 * 60-second resend countdown, and checks the code the user enters. Observers get results through
 * verifyResult and countDownState. A failed check posts null, so observers still receive a value.
 */
package com.eltator.login.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.login.api.model.DoubleVerifyCodeResult
import com.eltator.login.control.SendDoubleVerifyCodeUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import unnamed.CanSendCodeStatus

class DoubleCheckVm : BaseBizVM() {

    val totalSeconds = 60

    /**
     * Given its own result LiveData before use; this view model only calls checkCode and
     * sendVerfyCode on it.
     */
    val verifyController: SendDoubleVerifyCodeUtil = SendDoubleVerifyCodeUtil().also { it.resultLiveData = MutableLiveData() }
    private var countDownJob: Job? = null

    val verifyResult = MutableLiveData<DoubleVerifyCodeResult>()

    val countDownState =
        MutableLiveData<CanSendCodeStatus>()

    fun checkVerifyCode(stoken: String, code: String) {
        launchBiz(
            showLoading = true,
            block = {
                val result =
                    verifyController.checkCode(
                        account = stoken,
                        code = code
                    )
                verifyResult.value = result
            }).invokeOnCompletion {
            // A non-null cause means the launch ended by failure or cancellation; posting null
            // gives observers a value in that case too.
            if (it != null) {
                verifyResult.postValue(null)
            }
        }
    }

    fun sendVerifyCode(
        context: Context,
        stoken: String,
    ) {
        // only one countdown runs at a time
        if (countDownJob?.isActive != true) {
            // Emits 60 with ready=false first, then one update per second. The job is kept so that
            // a repeat tap during the countdown does not start a second one.
            countDownJob = launchBiz(block = {
                countDownState.value = CanSendCodeStatus(totalSeconds, false)
                repeat(totalSeconds) { index ->
                    delay(1000)
                    // Index 0 gives 59 after the first second, and index 59 gives 0, the only case
                    // that switches to the can-send state.
                    val leftSecond = (totalSeconds - index - 1)
                    if (leftSecond > 0) {
                        countDownState.value =
                            CanSendCodeStatus(
                                leftSecond,
                                false
                            )
                    } else {
                        countDownState.value = CanSendCodeStatus(0, true)
                    }
                }
            })
        }
        // The code is sent on every call, even while a countdown is still running and no new one
        // starts.
        launchBiz(
            showLoading = true,
            block = {
                verifyController.sendVerfyCode(
                    context = context,
                    account = stoken,
                    captcha = null,
                )
            })
    }

    /**
     * Returns true for every throwable the base class asks about.
     */
    override fun shouldIgnoreError(e: Throwable): Boolean {
       return true
    }
}
