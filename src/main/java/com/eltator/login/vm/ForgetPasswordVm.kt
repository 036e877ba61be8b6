/*
 * Backs a forgotten-password flow: it sends a verification code to an email or phone account, runs
 * a 60-second resend countdown, and checks the code the user enters. An account made only of six
 * or more digits counts as a phone number and gets a 00 plus area-code prefix before sending or
 * checking. Send results come from the controller's LiveData and check results from
 * verifyCodeResult. The countdown job and state live in the companion object, so all instances
 * share them.
 */
package com.eltator.login.vm

import com.eltator.login.model.SendVerifyCodeResult

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.login.api.model.VerifyCodeResult
import com.eltator.login.control.SendVerifyCodeUtil
import com.eltator.shoplineloginsdk.model.AccountType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.regex.Pattern
import unnamed.CanSendCodeStatus
import unnamed.Logger2

class ForgetPasswordVm : BaseBizVM() {

    /**
     * Given a fresh LiveData here. sendCodeResult then exposes it through a getter that reads it
     * on each access.
     */
    private val verifyController: SendVerifyCodeUtil =
        SendVerifyCodeUtil().also { it.resultLiveData = MutableLiveData() }

    /** The result of each code sent (SendVerifyCodeUtil posts it). */
    val sendCodeResult: MutableLiveData<SendVerifyCodeResult> get() = verifyController.resultLiveData

    companion object {
        /**
         * Shared across instances, so a countdown started from one instance stops any other
         * instance from starting a new one until it ends.
         */
        var countDownJob: Job? = null
        /**
         * Shared across instances, so a view model created mid-countdown can read the remaining
         * seconds.
         */
        val countDownState =
            MutableLiveData<CanSendCodeStatus>()
    }
    val verifyCodeResult = MutableLiveData<VerifyCodeResult>()


    fun checkVerifyCode(
        account: String,
        areaCode: String?,
        countryCode: String,
        code: String
    ) {
        launchBiz(
            showLoading = true,
            block = {
                // an account of six or more digits is a phone number
                var isPhone = false
                try {
                    isPhone = Pattern.compile("^\\d{6,}$").matcher(account).matches()
                } catch (e: Exception) {
                    Logger2.e(e)
                }
                val verifyCodeAccount = if (isPhone) ("00" + areaCode.orEmpty() + account).trim() else account
                verifyCodeResult.value = verifyController.checkCode(verifyCodeAccount, code)?.also {
                    it.rsp?.accountName = verifyCodeAccount
                    // Area and country codes are set only for phone accounts and set to null for
                    // all others.
                    it.rsp?.areaCode = if (isPhone) areaCode else null
                    it.rsp?.countryCode = if (isPhone) countryCode else null
                }
            }
        ).invokeOnCompletion {
            if (it != null) {
                // On failure or cancellation, null is posted so observers still receive a value.
                verifyCodeResult.postValue(null)
            }
        }
    }

    fun sendVerifyCode(
        context: Context,
        account: String,
        areaCode: String?,
    ) {
        // only one countdown runs at a time, shared by all instances
        if (countDownJob?.isActive != true) {
            // Started with launchCoroutine rather than launchBiz. It runs 60 ticks of one second
            // each.
            countDownJob = launchCoroutine(block = {
                countDownState.value =
                    CanSendCodeStatus(
                        60,
                        false
                    )
                repeat(60) { index ->
                    delay(1000)
                    // 59 - index counts from 59 down to 0, and only the last tick, index 59, marks
                    // sending as allowed again.
                    val leftSecond = (59 - index)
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
        // Sends on every call, whether or not the countdown above was restarted.
        launchBiz(
            showLoading = true,
            block = {
                var isPhone = false
                try {
                    isPhone = Pattern.compile("^\\d{6,}$").matcher(account).matches()
                } catch (e: Exception) {
                    Logger2.e(e)
                }
                if (isPhone) {
                    // The phone account takes the same 00 plus area-code form as in
                    // checkVerifyCode; with a null area code it is just the account prefixed by
                    // 00.
                    verifyController.sendVerfyCode(
                        ctx = context,
                        sendCodeAccount = ("00" + areaCode.orEmpty() + account).trim(),
                        accountType = AccountType.PHONE,
                        imageVCode = null,
                        trustDevicePush = null,
                    )
                } else {
                    // Any account that is not all digits, or has fewer than six digits, is sent as
                    // an email account.
                    verifyController.sendVerfyCode(
                        ctx = context,
                        sendCodeAccount = account,
                        accountType = AccountType.EMAIL,
                        imageVCode = null,
                        trustDevicePush = null,
                    )
                }
            })
    }
}
