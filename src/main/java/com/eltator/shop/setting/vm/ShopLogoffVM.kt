/*
 * Runs the shop account logoff flow, covering verification, apply, confirm, reason report,
 * progress polling, cancel, and account freeze or unfreeze. It calls the delete-account API and
 * AuthCore inside BaseBizVM's launchTask and publishes answers through LiveData or caller
 * callbacks. verifyToken and accountType are read from DataKvStore when the view model is built.
 * sendVerifyCode replaces them, so verify can check a code only after sendVerifyCode has stored a
 * token in this or an earlier instance. verifyResult carries verify's failures, and confirmResult
 * maps them to messages next to confirmVerify's successes.
 */
package com.eltator.shop.setting.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import com.eltator.framework.http.HttpManager
import com.eltator.shop.api.model.ApplyDeleteAccountDTO
import com.eltator.shop.api.model.BffAccountVO
import com.eltator.shop.api.model.BffMetadataVO
import com.eltator.shop.api.model.DeleteAccountTaskProgressVO
import com.eltator.shop.api.model.ReportDeleteReasonReqDTO
import com.eltator.shopmanage.api.model.AccountBaseInfo
import com.eltator.shoplineloginsdk.AuthCore
import com.eltator.shoplineloginsdk.net.bean.response.SendVerifyCodeRes
import com.eltator.shoplineloginsdk.net.bean.response.VerifyRes
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.ActionDispatcher
import unnamed.ApiConfig
import unnamed.CallbackDispatcher
import unnamed.DataKvStore
import unnamed.DeleteAccountApi
import unnamed.DeviceTokenProvider
import unnamed.LocaleManager
import unnamed.LogoffStepTask
import unnamed.LoginProvider
import unnamed.ReportCallback
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.SingletonProvider
import unnamed.HeaderInterceptor.Companion.currentRequestTag

class ShopLogoffVM : BaseBizVM() {

    private val api = HttpManager.buildRetrofit(ApiConfig.getServerUrl())
        .create(DeleteAccountApi::class.java)
    /**
     * Stays null or empty until a stored token or a successful sendVerifyCode supplies one; verify
     * then fails the code check without calling AuthCore.
     */
    private var verifyToken = DataKvStore.getString(SingletonProvider.instance, "SEND_VERIFY_CODE_TOKEN")
    private var accountType = DataKvStore.getString(SingletonProvider.instance, "SEND_VERIFY_CODE_ACCOUNT_TYPE")
    /**
     * First is the password check, second the code check. It is posted only when at least one of
     * them failed.
     */
    val verifyResult = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * SUCCESS comes from freeze or from a no-freeze count of zero; WARNING comes from error
     * SMS0003 in shouldIgnoreError.
     */
    val freezeStatus = MutableLiveData<FreezeStatus>()
    val taskProgress = MutableLiveData<DeleteAccountTaskProgressVO>()
    val bffAccount = MutableLiveData<BffAccountVO>()
    val bffMetadata = MutableLiveData<BffMetadataVO>()
    val merchantInfo = MutableLiveData<AccountBaseInfo>()
    fun applyLogoff(verifyToken: String, onSuccess: ActionDispatcher) {
        launchTask(showDialog = true) {
            // The callback runs only when the response carries a taskId; a null data or taskId
            // ends silently.
            api.applyDeleteAccount(ApplyDeleteAccountDTO(verifyToken)).data?.taskId?.let {
                onSuccess(it)
            }
        }
    }

    fun bffInfo() {
        launchTask(showDialog = true) {
            val userId = ServiceLocator.get(LoginProvider::class.java)?.getUserId()

            ServiceLocator.get(ShopSessionService::class.java)?.getAccountBaseInfo()?.let { info ->
                merchantInfo.postValue(info)
            }

            // Both requests are started before either is awaited, so the metadata call does not
            // wait for the account call.
            val account = safeAsync(EmptyCoroutineContext) { api.getChainAccount("MerchantChain") }
            val meta = safeAsync(EmptyCoroutineContext) { api.getChainMetadata("AccountDeleteMetadataChain") }

            account.await().data?.let {
                bffAccount.postValue(it)
            }

            meta.await().data?.let {
                bffMetadata.postValue(it)
            }
        }
    }

    fun cancelLogoff(onCallback: ActionDispatcher) {
        launchTask(showDialog = true) {
            // A null data counts as not cancelled, so the caller hears false.
            if (api.cancelDeleteAccount().data == true) {
                onCallback(true)
            } else {
                onCallback(false)
            }
        }.invokeOnCompletion {
            // When the job ends with a cause, the caller is told false even though the block never
            // reached its own callback.
            if (it != null) {
                onCallback(false)
            }
        }
    }

    /**
     * cancelLogoff for callers that take a Result: success(true) once the logoff is revoked, a
     * failure when the server refuses it or the request ends without an answer.
     */
    fun cancelLogoff(onResult: (Result<Boolean>) -> Unit) {
        // Keeps the completion handler from delivering a second result once the block has
        // answered; for example, if onResult throws after a success, the failure is not reported
        // again.
        var answered = false
        launchTask(showDialog = true) {
            val revoked = api.cancelDeleteAccount().data == true
            // Set before onResult runs, so an exception thrown inside onResult is not turned into
            // another callback.
            answered = true
            if (revoked) {
                onResult(Result.success(true))
            } else {
                onResult(Result.failure(IllegalStateException("logoff not revoked")))
            }
        }.invokeOnCompletion { cause ->
            if (cause != null && !answered) {
                onResult(Result.failure(cause))
            }
        }
    }

    fun cancelLogoffTask(taskId: String) {
        launchTask {
            api.closeDeleteTask(taskId)
        }
    }

    fun freeze() {
        launchTask {
            // A false or null answer posts nothing, and freezeStatus keeps its previous value.
            if (api.freezeAllAccounts().data == true) {
                freezeStatus.postValue(FreezeStatus.SUCCESS)
            }
        }.invokeOnCompletion {
        }
    }

    fun getMerchant() {
        launchTask(showDialog = true) {
            val userId = ServiceLocator.get(LoginProvider::class.java)?.getUserId()

            ServiceLocator.get(ShopSessionService::class.java)?.getAccountBaseInfo()?.let { info ->
                merchantInfo.postValue(info)
            }
        }
    }

    fun getNoFreeze() {
        launchTask(showDialog = true) {
            // A missing count is read as 0, which also reports SUCCESS.
            val count = api.getNoFreezeCount().data ?: 0
            if (count == 0) {
                freezeStatus.postValue(FreezeStatus.SUCCESS)
            }
        }
    }

    fun logoffConfirm(taskId: String, onSuccess: LogoffStepTask) {
        launchTask(showDialog = true) {
            // Replaces the dialog text with the in-progress logoff message while the confirm call
            // runs.
            showDialogMessage(appResources.getString(R.string.shop_logoff_ing))
            api.confirmDeleteAccount(taskId)
            // Runs once confirmDeleteAccount returns, whatever its data says; only an exception
            // from the call skips it.
            onSuccess()
        }.invokeOnCompletion {
        }
    }

    fun logoffProgress(taskId: String, showDialog: Boolean) {
        // Lets callers poll without a blocking dialog, for example by passing false on repeated
        // progress checks.
        launchTask(showDialog = showDialog) {
            api.getDeleteTaskProgress(taskId).data?.let {
                taskProgress.postValue(it)
            }
        }
    }

    fun logoffReportReason(reason: String, remark: String, onSuccess: ReportCallback) {
        launchTask(showDialog = true) {
            api.reportDeleteReason(ReportDeleteReasonReqDTO(reason, remark))
            onSuccess()
        }
    }

    fun sendVerifyCode(captcha: String? = null, serialNo: String? = null, onCaptchaError: CallbackDispatcher? = null) {
        launchTask {
            val deviceToken = ServiceLocator.get(DeviceTokenProvider::class.java)?.getDeviceToken()
            val response = AuthCore.getInstance().sendVerifyCode(
                "userVerify",
                mutableMapOf("operFrom" to "deleteAccount"),
                deviceToken,
                captcha,
                LocaleManager.getSavedLocale().key,
                serialNo
            )

            when (response.code) {
                "SUCCESS" -> {
                    // Read as SendVerifyCodeRes, so a success without data clears accountType and
                    // leaves the token as it was.
                    val data = response.data as SendVerifyCodeRes?
                    accountType = data?.userData?.accountType
                    // accountType is replaced even with null, but it is persisted only when
                    // non-null, so the stored value can lag behind the field.
                    accountType?.let {
                        SingletonProvider.instance.putString("SEND_VERIFY_CODE_ACCOUNT_TYPE", it)
                    }
                    val stoken = data?.userData?.stoken
                    // The token is replaced and persisted only when the response carries one, so a
                    // previous token survives an answer without stoken.
                    if (stoken != null) {
                        verifyToken = stoken
                        SingletonProvider.instance.putString("SEND_VERIFY_CODE_TOKEN", stoken)
                    }
                }
                "NEED_CAPTCHA" -> {
                    // Hands hitPunish and serialNo to the caller, using empty strings when they
                    // are missing; no token or account type changes here.
                    onCaptchaError?.invoke(
                        (response.data as SendVerifyCodeRes?)?.hitPunish ?: "",
                        (response.data as SendVerifyCodeRes?)?.serialNo ?: ""
                    )
                }
                else -> {
                    // Any other code becomes an ApiException and goes through launchTask's error
                    // path, where shouldIgnoreError can handle codes such as SMS8000.
                    throw ApiException(response.code ?: "", null, "", currentRequestTag.get())
                }
            }
        }
    }

    fun unfreezeAll() {
        launchTask {
            api.unfreezeAllAccounts()
        }
    }

    /** Checks the password and the verification code of the logoff step; onSuccess gets the oauth token. */
    fun verifyLogoffCredentials(password: String, code: String, onSuccess: (String) -> Unit) =
        verify(password, code, onSuccess)

    fun verify(password: String, code: String, onSuccess: (String) -> Unit) {
        launchTask {
            var passwordSuccess = false
            var accountSuccess = false

            // The password is checked first and always, even when no token exists for the code
            // check.
            val pswRes = AuthCore.getInstance().verifyPassword("userVerify", password, null)
            passwordSuccess = pswRes.code == "SUCCESS"

            // Without a token from sendVerifyCode the code cannot be checked
            if (verifyToken.isNullOrEmpty()) {
                // Reported as (passwordOk, false), so confirmResult shows the password message or
                // the code message.
                verifyResult.postValue(Pair(passwordSuccess, accountSuccess))
                return@launchTask
            }

            // Any accountType other than mobile or email gives null, which counts as a failed code
            // check.
            val accountRes = when (accountType) {
                "mobile" -> AuthCore.getInstance().verifyMobileCode(verifyToken!!, code, null, null)
                "email" -> AuthCore.getInstance().verifyEmailCode(verifyToken!!, code, null, null)
                else -> null
            }
            accountSuccess = accountRes?.code == "SUCCESS"


            // On double success the result goes only to onSuccess, never to verifyResult. If the
            // response holds no oauthToken, the caller gets no answer at all.
            if (passwordSuccess && accountSuccess) {
                val oauthToken = (accountRes?.data as VerifyRes?)?.userData?.oauthToken
                oauthToken?.let { onSuccess(it) }
            } else {
                verifyResult.postValue(Pair(passwordSuccess, accountSuccess))
            }
        }
    }

    override fun shouldIgnoreError(t: Throwable): Boolean {
        if (t is ApiException) {
            // Returning true suppresses the default error handling. SMS0003 becomes a freeze
            // warning, and SMS8000 becomes a timeout toast.
            if (t.code == "SMS0003") {
                freezeStatus.postValue(FreezeStatus.WARNING)
                return true
            } else if (t.code == "SMS8000") {
                showToast(appResources.getString(R.string.shop_apply_timeout))
                return true
            }
        }
        return super.shouldIgnoreError(t)
    }

    /** The merchant's plan as step 1 shows it. */
    data class MerchantPlan(val planName: String?, val premiumExpiredDate: String?)

    /** The plan of the account's subscription, loaded from the delete-metadata chain when first observed. */
    val merchantPlan: LiveData<MerchantPlan> = liveData {
        /**
         * Makes its own metadata request, separate from bffInfo's. Any failure or a missing sub
         * leaves the LiveData without a value.
         */
        runCatching { api.getChainMetadata("AccountDeleteMetadataChain") }.getOrNull()?.data?.sub?.let {
            emit(MerchantPlan(it.subName, it.expiredDate))
        }
    }

    /** The answer of step 1's check: success, or the message that names what failed. */
    data class ConfirmVerifyResult(val success: Boolean, val errorMsg: String? = null)

    /**
     * Holds only successes; failures reach confirmResult through verifyResult.
     */
    private val confirmSuccess = MutableLiveData<ConfirmVerifyResult>()

    /**
     * Step 1's check result: [verifyResult]'s failures (password first, then code) and the
     * successes of [confirmVerify].
     */
    val confirmResult: LiveData<ConfirmVerifyResult> = MediatorLiveData<ConfirmVerifyResult>().apply {
        /**
         * Successes from confirmVerify pass through unchanged.
         */
        addSource(confirmSuccess) { value = it }
        /**
         * Maps a failed check to a message. For example, (false, true) shows the wrong-password
         * text and (true, false) shows the wrong-code text; the password message wins when both
         * failed.
         */
        addSource(verifyResult) { (passwordOk, codeOk) ->
            value = ConfirmVerifyResult(
                false,
                appResources.getString(
                    if (!passwordOk) R.string.shop_logoff_password_wrong else R.string.shop_logoff_code_wrong
                ).takeIf { !(passwordOk && codeOk) }
            )
        }
    }

    /** The oauth token of the last passed check of step 1. */
    var confirmedToken: String? = null
        private set

    /** Checks step 1's password and verification code (through [verify]); the answer comes on [confirmResult]. */
    fun confirmVerify(password: String, code: String) {
        // The token is stored before the success is posted, so observers of confirmResult can read
        // confirmedToken right away.
        verify(password, code) { token ->
            confirmedToken = token
            confirmSuccess.postValue(ConfirmVerifyResult(true))
        }
    }

    /** Posted true once [submitLogoff] has reported the logoff (when no other onSuccess is given). */
    val logoffSubmitted = MutableLiveData<Boolean>()

    /**
     * Step 4's submit: reports the logoff with the page's remark (the page gives no separate
     * reason, so the reason goes empty) through [logoffReportReason]; [onSuccess] runs after.
     */
    @JvmOverloads
    fun submitLogoff(remark: String, onSuccess: ReportCallback = { logoffSubmitted.postValue(true) }) {
        // The reason is always sent empty, and onSuccess runs once reportDeleteReason returns
        // without throwing.
        logoffReportReason("", remark, onSuccess)
    }

    enum class FreezeStatus {
        NORMAL, SUCCESS, WARNING
    }
}
