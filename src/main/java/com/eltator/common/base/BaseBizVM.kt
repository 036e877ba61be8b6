package com.eltator.common.base

import androidx.lifecycle.viewModelScope
import com.eltator.admin.R
import com.eltator.baseui.BaseViewModel
import com.eltator.common.http.model.ApiException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.AppFileUtil
import unnamed.AppLogger
import unnamed.getStringResource
import unnamed.localized

open class BaseBizVM : BaseViewModel() {
    /**
     * The dialog is dismissed first, so a failed call never leaves a loading dialog on screen.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        dismissDialog()
        val apiException = ApiException.wrap(throwable)
        // An unknown ApiException that carries a cause is unwrapped, so the ignore check and the
        // rethrow see the original error.
        val realThrowable = if (apiException.isUnknown && apiException.cause != null) {
            apiException.cause!!
        } else apiException
        if (shouldIgnoreError(realThrowable)) {
            AppLogger.info("$apiException handled")
            return@CoroutineExceptionHandler
        }
        // Logging is guarded so a formatting failure cannot stop the toast below.
        try {
            AppLogger.tag(this::class.simpleName ?: "BaseBizVM")
            AppLogger.error(apiException, "apiException unhandled")
        } catch (error: Exception) {
            AppLogger.error(error, "Timber format error")
        }
        if (realThrowable !== apiException && AppFileUtil.isDebugMode) {
            throw realThrowable
        } else {
            showToast(getErrorMessage(apiException))
        }
    }

    /**
     * A throwable that is not an ApiException is never ignored. An ApiException is ignored
     * only for the listed OTP and credit codes.
     */
    open fun shouldIgnoreError(throwable: Throwable): Boolean {
        if (throwable is ApiException) {
            val code = throwable.code
            return code == "CREDIT_ERR_OTP_EXP" ||
                code == "OTP_ERR_FORMAT" ||
                code == "OTP_ERR_UID" ||
                code == "OTP_ERR_APPID" ||
                code == "CREDIT_EXPIRE" ||
                code == "CREDIT_ERR_OTP_USED" ||
                code == "OTP_ERROR_DB"
        }
        return false
    }

    fun <T> safeAsync(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> T
    ): Deferred<T> {
        // This is fixed at false, so safeAsync never shows a loading dialog.
        val autoShowLoading = false
        return viewModelScope.async(context + exceptionHandler) {
            if (autoShowLoading) showDialogMessage(getStringResource(R.string.Common_Loading))
            val result = block()
            if (autoShowLoading) dismissDialog()
            result
        }
    }

    fun safeLaunch(
        context: CoroutineContext = EmptyCoroutineContext,
        autoShowLoading: Boolean = false,
        loadingMsg: String = "",
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return viewModelScope.launch(context + exceptionHandler) {
            if (autoShowLoading) showDialogMessage(loadingMsg)
            block()
            // This is skipped when the block throws. The exception handler dismisses the dialog
            // instead.
            if (autoShowLoading) dismissDialog()
        }
    }

    /**
     * safeLaunch under the name the message centre calls it with: [context] is the dispatcher
     * asked for; [refreshView] shows the loading dialog while the block runs.
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        refreshView: Boolean = false,
        block: suspend CoroutineScope.() -> Unit
    ): Job = safeLaunch(context, refreshView, "", block)

    /**
     * safeLaunch under the name the feature view models call it with: [showLoading] (or
     * [loading]) shows the loading dialog while the block runs; [isSync] starts the block at once
     * on the calling thread, up to its first suspension.
     */
    fun launchBiz(
        showLoading: Boolean = false,
        loading: Boolean = showLoading,
        isSync: Boolean = false,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        val autoShowLoading = showLoading || loading
        return viewModelScope.launch(
            exceptionHandler,
            if (isSync) kotlinx.coroutines.CoroutineStart.UNDISPATCHED else kotlinx.coroutines.CoroutineStart.DEFAULT
        ) {
            if (autoShowLoading) showDialogMessage("")
            block()
            if (autoShowLoading) dismissDialog()
        }
    }

    /** launchBiz under the name the shop-choice view models call it with; [api] is the block. */
    fun launchBizCall(
        showLoading: Boolean = false,
        api: suspend CoroutineScope.() -> Unit
    ): Job = launchBiz(showLoading = showLoading, block = api)

    /**
     * launchBiz under the name other view models call it with: [showLoading], [loading] or
     * [showDialog] show the loading dialog; [immediately] starts the block at once on the calling
     * thread. [context] is the dispatcher asked for (the view model scope already runs on Main).
     */
    @Suppress("UNUSED_PARAMETER")
    fun launchTask(
        context: CoroutineContext = EmptyCoroutineContext,
        immediately: Boolean = false,
        showLoading: Boolean = false,
        loading: Boolean = showLoading,
        showDialog: Boolean = loading,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launchBiz(showLoading = showDialog, isSync = immediately, block = block)

    /**
     * safeLaunch for a request: [showLoading] shows the loading dialog while it runs. With
     * [isToast] false a failure is only logged, not shown.
     */
    fun launchRequest(
        showLoading: Boolean = false,
        isToast: Boolean = true,
        body: suspend CoroutineScope.() -> Unit
    ): Job = safeLaunch(autoShowLoading = showLoading) {
        if (isToast) {
            body()
        } else {
            try {
                body()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.error(e, "request failed")
                if (showLoading) dismissDialog()
            }
        }
    }

    companion object {
        fun getErrorMessage(throwable: Throwable?): String {
            return getBizErrorMessage(throwable) ?: getStringResource(R.string.Common_NetworkError1)
        }

        /**
         * Code OTP_ERR_UID looks up "BIZ_OTP_ERR_UID". A missing or blank entry yields null, and
         * the generic network error is shown instead.
         */
        fun getBizErrorMessage(throwable: Throwable?): String? {
            return (throwable as? ApiException)?.let { apiException ->
                val key = "BIZ_${apiException.code}"
                localized(key).takeUnless { it.isNullOrBlank() }
            }
        }
    }

}
