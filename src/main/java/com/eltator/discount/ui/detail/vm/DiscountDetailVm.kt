/*
 * Backs a discount activity detail screen: requestData loads an activity's detail and statistics
 * and publishes them through LiveData, and the activate, disable and delete actions send requests
 * for that activity. The actions take activitySeq from the already loaded detailInfo, so they only
 * reach the server after requestData has succeeded. categoryType picks the numeric flag each
 * request carries, 0 for AUTO_DISCOUNT and 1 for every other type. A successful activate or
 * disable calls requestData again to refresh the screen, while a successful delete sets deleteDone
 * instead.
 */
package com.eltator.discount.ui.detail.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.UiState
import com.eltator.common.base.BaseBizVM
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.http.model.ActiveAutoDiscountResult
import com.eltator.discount.http.model.ActivityEnableDiscountReq
import com.eltator.discount.http.model.ActivityOperateBatchReq
import com.eltator.discount.http.model.ActivityStatisticsQueryVo
import com.eltator.discount.http.model.DeleteActivityReq
import com.eltator.discount.http.model.DiscountDetailInfo
import unnamed.LocaleManager
import com.eltator.framework.http.HttpManager
import unnamed.ShopDiscountApi
import unnamed.ToastUtils

class DiscountDetailVm : BaseBizVM() {

    val detailInfo = MutableLiveData<DiscountDetailInfo>()
    /**
     * Starts as LOADING; requestData later moves it to EMPTY, CONTENT or ERROR.
     */
    val uiState = MutableLiveData<UiState>(UiState.LOADING)
    val deleteDone = MutableLiveData(false)
    /**
     * Set this before calling any action, because it chooses both the request flag and, in
     * activate, whether conflicts are checked.
     */
    var categoryType: DiscountCategoryType = DiscountCategoryType.DISCOUNT_CODE

    // ── 激活冲突结果（仅自动折扣）────────────────────────────────────
    val activeResult = MutableLiveData<ActiveAutoDiscountResult?>(null)

    /**
     * Only the AUTO_DISCOUNT branch can report conflicts; the other branch treats anything but
     * success as a plain failure.
     */
    fun activate() {
        if (categoryType == DiscountCategoryType.AUTO_DISCOUNT) {
            val actSeq = detailInfo.value?.activitySeq
            // A null or blank sequence means the detail has not loaded yet, so a toast is shown
            // and no request is sent.
            if (actSeq.isNullOrBlank()) {
                ToastUtils.showPlainToastRes(R.string.Common_NetworkError1)
                return
            }

            launchBiz(showLoading = true) {
                val resp = HttpManager.getRetrofit().create(ShopDiscountApi::class.java).enableDiscount(
                    ActivityEnableDiscountReq(actSeq, 0)
                )

                if (resp.data?.isSuccess == true) {
                    // Clears any earlier conflict result so the view does not show stale conflicts
                    // after a successful activation.
                    activeResult.value = null
                    requestData(actSeq)
                    ToastUtils.showPlainToastRes(R.string.customer_detail_more_act_active_success)
                } else if (resp.data?.conflicMap?.isNotEmpty() == true) {
                    // A non-empty conflict map is handed to the view through activeResult, with no
                    // toast and no reload.
                    activeResult.value = resp.data
                } else {
                    ToastUtils.showPlainToastRes(R.string.Store_RequestFailed)
                }
            }

        } else {
            // Same guard as the automatic branch, but the request carries flag 1 and no conflict
            // result is read.
            val actSeq = detailInfo.value?.activitySeq
            if (actSeq.isNullOrBlank()) {
                ToastUtils.showPlainToastRes(R.string.Common_NetworkError1)
                return
            }
            launchBiz(showLoading = true) {
                val resp = HttpManager.getRetrofit().create(ShopDiscountApi::class.java).enableDiscount(
                    ActivityEnableDiscountReq(actSeq, 1)
                )
                if (resp.data?.isSuccess == true) {
                    requestData(actSeq)
                    ToastUtils.showPlainToastRes(R.string.customer_detail_more_act_active_success)
                } else {
                    ToastUtils.showPlainToastRes(R.string.Store_RequestFailed)
                }
            }
        }
    }

    fun deleteDiscount() {
        val actSeq = detailInfo.value?.activitySeq
        if (actSeq.isNullOrBlank()) {
            ToastUtils.showPlainToastRes(R.string.Common_NetworkError1)
            return
        }

        launchBiz(showLoading = true) {
            val resp = if (categoryType == DiscountCategoryType.AUTO_DISCOUNT) {
                HttpManager.getRetrofit().create(ShopDiscountApi::class.java).deleteActivity(
                    DeleteActivityReq(arrayListOf(DeleteActivityReq.DeleteActivityDto(0, actSeq)))
                )
            } else {
                HttpManager.getRetrofit().create(ShopDiscountApi::class.java).deleteActivity(
                    DeleteActivityReq(arrayListOf(DeleteActivityReq.DeleteActivityDto(1, actSeq)))
                )
            }

            // Comparing with true makes a null body count as failure.
            if (resp.data == true) {
                ToastUtils.showPlainToastRes(R.string.customer_detail_more_act_delete_success)
                // Nothing in this class sets deleteDone back to false.
                deleteDone.value = true
            } else {
                ToastUtils.showPlainToastRes(R.string.Store_RequestFailed)
            }
        }
    }

    fun disableDiscount() {
        val actSeq = detailInfo.value?.activitySeq
        if (actSeq.isNullOrBlank()) {
            ToastUtils.showPlainToastRes(R.string.Common_NetworkError1)
            return
        }

        launchBiz(showLoading = true) {
            val resp = if (categoryType == DiscountCategoryType.AUTO_DISCOUNT) {
                HttpManager.getRetrofit().create(ShopDiscountApi::class.java).disableDiscounts(
                    ActivityOperateBatchReq(arrayListOf(actSeq), 0)
                )
            } else {
                HttpManager.getRetrofit().create(ShopDiscountApi::class.java).disableDiscounts(
                    ActivityOperateBatchReq(arrayListOf(actSeq), 1)
                )
            }

            if (resp.data == true) {
                // Reloading after success lets observers of detailInfo see the activity's new
                // state.
                requestData(actSeq)
                ToastUtils.showPlainToastRes(R.string.customer_detail_more_act_disable_success)
            } else {
                ToastUtils.showPlainToastRes(R.string.Store_RequestFailed)
            }
        }
    }

    /**
     * The two calls run one after the other in the same coroutine, and the statistics are attached
     * to the detail before it is published, so observers receive both in a single update.
     */
    fun requestData(actSeq: String) {
        val job = launchBiz {
            val resp = HttpManager.getRetrofit().create(ShopDiscountApi::class.java)
                .getActivityDetail(actSeq, LocaleManager.getSavedLocale().key)
            if (resp.data == null) {
                // A missing detail ends the load as EMPTY, and the statistics call is skipped.
                uiState.value = UiState.EMPTY
                return@launchBiz
            }

            val resp1 = HttpManager.getRetrofit().create(ShopDiscountApi::class.java).getStatistics(
                ActivityStatisticsQueryVo(activitySeq = actSeq)
            )

            // A null statistics body is assigned as it is, and the screen still moves to CONTENT.
            resp.data?.mDiscountActivityStatisticsResVo = resp1.data
            detailInfo.value = resp.data
            uiState.value = UiState.CONTENT
        }
        // Show the error state when the request ends with a failure
        job.invokeOnCompletion {
            // postValue is used because the completion handler may run on any thread; for a
            // coroutine Job, any non-null cause, including cancellation, ends in ERROR.
            if (it != null) uiState.postValue(UiState.ERROR)
        }
    }
}
