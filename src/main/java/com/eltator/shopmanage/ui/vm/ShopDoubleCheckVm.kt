package com.eltator.shopmanage.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.eltator.common.base.BaseBizVM
import com.eltator.shopmanage.ShopManage
import com.eltator.shopmanage.api.model.AccountBaseInfo
import com.eltator.shopmanage.api.model.SendVerifyCodeRsp
import kotlinx.coroutines.Job
import unnamed.CanSendCodeStatus
import unnamed.DelayUtils

class ShopDoubleCheckVm : BaseBizVM() {

    val countDownSeconds = 60

    val countDownState: MutableLiveData<CanSendCodeStatus> = MutableLiveData()

    val sendVerifyCodeResult: MutableLiveData<CheckResult<SendVerifyCodeRsp>> = MutableLiveData()

    val verifyCodeResult: MutableLiveData<String> = MutableLiveData()

    /** [verifyCodeResult] as a check result: a blank or missing token is a failed check. */
    val verifyCodeCheckResult: LiveData<CheckResult<String>> =
        verifyCodeResult.map { CheckResult(it?.takeIf { token -> token.isNotBlank() }) }

    val accountInfo: MutableLiveData<AccountBaseInfo> = MutableLiveData()

    var countDownJob: Job? = null

    //校验验证码
    fun checkVerifyCode(code: String, handle: String) {
        launchBiz {
            verifyCodeResult.value = ShopManage.verifyCode(
                code, handle
            )
        }.invokeOnCompletion {
            // Runs whether verification succeeded or failed.
            dismissDialog()
        }
    }

    fun currentHandle() = accountInfo.value?.handle ?: ""

    fun requestData(handle: String?, shopId: String?) {
        launchBiz {
            val baseInfo = ShopManage.getAccountBaseInfo(
                handle = handle, shopId = shopId
            )
            // A null result keeps the previous account info.
            if (baseInfo != null) {
                accountInfo.value = baseInfo!!
            }
        }
    }

    /** Sends a code to the account of [handle] (or, when blank, the loaded account's); [storeId] only names the shop the account was loaded for. */
    fun requestSendVerificationCode(handle: String?, storeId: String?) {
        sendVerifyCode(handle?.takeIf { it.isNotBlank() } ?: currentHandle(), null, null)
    }

    /** Checks [code] for the account of [handle] (or, when blank, the loaded account's), see [checkVerifyCode]. */
    fun verifyCode(handle: String?, storeId: String?, code: String) {
        checkVerifyCode(code, handle?.takeIf { it.isNotBlank() } ?: currentHandle())
    }

    fun sendVerifyCode(handle: String, serialNo: String?, captchaToken: String?) {
        // A second send while the countdown is still active does not restart it. The countdown
        // starts before the request and runs whatever the send result is.
        if (!(countDownJob?.isActive == true)) {
            countDownJob = launchBiz {
                doCountDown()
            }
        }
        launchBiz {
            val resp = ShopManage.sendVerifyCode(
                handle, serialNo, captchaToken
            )
            var sendResult: SendVerifyCodeRsp? =
                resp?.data?.apply {
                    // Success needs the response code to equal "success" (case ignored) and
                    // hitRisk not to be true; a null hitRisk counts as no risk.
                    _success =  (resp.code.equals("success", true) && hitRisk != true)
                }
            // A null response or null data still publishes a default SendVerifyCodeRsp, so
            // observers always get a result.
            if (sendResult == null) {
                sendResult = SendVerifyCodeRsp()
            }
            sendVerifyCodeResult.value = CheckResult(sendResult!!, sendResult!!._success)
        }
    }


    // Publishes the remaining seconds once per second until sending is allowed again
    private suspend fun doCountDown() {
        countDownState.value = CanSendCodeStatus(
            countDownTime = countDownSeconds, canSend = false
        )
        for (index in 0 until countDownSeconds) {
            DelayUtils.delay(1000L)
            // With 60 seconds, index 0 gives 59 and index 59 gives 0, which allows sending again.
            val reminder = countDownSeconds - index - 1
            val status = if (reminder > 0) {
                CanSendCodeStatus(countDownTime = reminder, canSend = false)
            } else {
                CanSendCodeStatus(countDownTime = 0, canSend = true)
            }
            countDownState.value = status
        }
    }

    // Every failure is ignored, so no error is shown for the checks on this screen.
    override fun shouldIgnoreError(e: Throwable): Boolean {
        return true
    }
}

/** A check's reply: its [data], and whether the check succeeded (by default, whether data came back). */
class CheckResult<T>(private val data: T?, private val success: Boolean = data != null) {
    /** True when the check succeeded and gave data. */
    val isSuccessWithData: Boolean
        get() = success && data != null

    fun getDataOrNull(): T? = data
}
