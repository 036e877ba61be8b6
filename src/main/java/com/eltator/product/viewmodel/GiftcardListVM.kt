/*
 * Gift cards are shown as a paged list the user can select from, filtered by a keyword and by
 * search and balance status, with batch disable and resend actions on the selected cards.
 * fetchPage builds each page request from the current search condition plus the keyword.
 * applyFilter replaces that condition and refreshes, and init calls it once so the list loads on
 * creation. Both batch actions send the selected ids and a device token, and report success
 * through loading2 and a toast; disable also posts completed and reloads the list.
 */
package com.eltator.product.viewmodel

import androidx.lifecycle.MutableLiveData

import com.eltator.admin.R
import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.framework.http.HttpManager
import com.raltabex.giftcard.api.model.GiftCardBatchRequest
import com.raltabex.giftcard.api.model.GiftCardSearchRequest
import com.raltabex.giftcard.api.model.GiftCardSearchRequest.SearchConditionReqVo
import com.raltabex.giftcard.api.model.GiftCardSearchVo

import unnamed.AppContextHolder
import unnamed.DelayUtils
import unnamed.DeviceTokenProvider
import unnamed.GiftCardApi
import unnamed.ServiceLocator

class GiftcardListVM : AbsSelectVM<GiftCardSearchVo>() {

    /**
     * fetchPage writes the keyword into this object before each request, so it stays here until
     * the next load or until applyFilter replaces the object.
     */
    private var searchCondition: SearchConditionReqVo = SearchConditionReqVo()

    /**
     * Posted false after a successful disable or resend.
     */
    val loading2 = MutableLiveData<Boolean>()
    /**
     * Posted true only after a successful disable, just before the list reloads.
     */
    val completed = MutableLiveData<Boolean>()

    /** The list's loading flag (false once a load has ended), as the list screen observes it. */
    val loadingFlag get() = selectionFlagLive

    /** A batch action finished (the list is reloaded after it), as the list screen observes it. */
    val completedLive: androidx.lifecycle.LiveData<Boolean> get() = completed

    /** The list-refresh notices of the selection list, as the list screen observes them. */
    val uiState get() = footerStateLive

    init {
        // With no arguments both filters are null, so the first load is unfiltered.
        applyFilter()
    }

    /**
     * A new Retrofit proxy is created on each access, so each batch action reads it once into a
     * local.
     */
    private val giftCardApi get() = HttpManager.getRetrofit().create(GiftCardApi::class.java)

    /**
     * Two items whose toString text is equal count as the same item.
     */
    override fun getItemId(item: GiftCardSearchVo): String = item.toString()

    /**
     * Only a searchStatus of exactly 3 disables an item; null or any other value leaves it
     * enabled.
     */
    override fun isItemDisabled(item: GiftCardSearchVo) = item.searchStatus == 3

    override suspend fun fetchPage(
        key: String?,
        page: Int
    ): DataInfo<GiftCardSearchVo>? {
        val reqData = GiftCardSearchRequest().apply {
            pageNum = page
            condition = searchCondition.apply { keyword = key }
        }
        // Further pages exist when lastPage is false; a response with null data gives a null page.
        return giftCardApi.searchGiftCards(reqData).data?.let { data ->
            DataInfo(!data.lastPage, data.list)
        }
    }

    fun disableSelected() {
        safeLaunch(autoShowLoading = true) {
            val giftCardApi = giftCardApi
            // A missing id becomes an empty string, so the list stays as long as the selection.
            val list = selectedItems.map { it.item.giftCardId ?: "" }
            // The token is null when the service lookup returns null.
            val deviceToken = ServiceLocator.getService(DeviceTokenProvider::class.java)?.getDeviceToken()
            val request = GiftCardBatchRequest(list, deviceToken)
            val resp = giftCardApi.disableBatch(request)
            // Any other code posts nothing and leaves the list as it is.
            if (resp.code == "SUCCESS") {
                loading2.postValue(false)
                // Waits 3000 ms before the toast, the completed notice and the reload.
                DelayUtils.delay(3000L)
                showToast(AppContextHolder.getAppContext().getString(R.string.giftcard_disable_success))
                completed.postValue(true)
                refresh()
            }
        }
    }

    fun resendSelected() {
        safeLaunch(autoShowLoading = true) {
            showMessageRes(R.string.giftcard_resend_ing)
            val giftCardApi = giftCardApi
            val list = selectedItems.map { it.item.giftCardId ?: "" }
            val deviceToken = ServiceLocator.getService(DeviceTokenProvider::class.java)?.getDeviceToken()
            val request = GiftCardBatchRequest(list, deviceToken)
            val resp = giftCardApi.resendBatch(request)
            if (resp.code == "SUCCESS") {
                loading2.postValue(false)

                showToast(AppContextHolder.getAppContext().getString(R.string.giftcard_resend_success))
            }
        }
    }

    /**
     * A new condition object drops the old keyword; fetchPage sets it again on the next load.
     */
    fun applyFilter(searchStatus: Int? = null, balanceStatus: Int? = null) {
        searchCondition = SearchConditionReqVo().apply {
            this.searchStatus = searchStatus
            this.balanceStatus = balanceStatus
        }
        refresh()
    }
}
