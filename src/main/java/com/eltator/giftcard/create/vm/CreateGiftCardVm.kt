/*
 * Drives a gift card page in two modes, chosen by giftCardId: create when it is null or blank,
 * edit once a card id is known. In create mode, createGiftCardCode fetches a code and builds
 * createRequest, the buyer and expiry handlers edit that request, and createGiftCard submits it.
 * In edit mode, requestGiftCard loads the detail, onDataChange derives updateRequest from it, the
 * same handlers edit updateRequest and mark it changed, and requestUpdate submits it. A successful
 * create sets giftCardId and reloads the detail, which moves the page into edit mode.
 */
package com.eltator.giftcard.create.vm

import com.eltator.framework.http.HttpManager
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.common.ui.select.PageState
import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo
import com.raltabex.giftcard.api.model.GiftCardBatchRequest
import com.raltabex.giftcard.api.model.GiftCardCreateRequest
import com.raltabex.giftcard.api.model.GiftCardDetailRequest
import com.raltabex.giftcard.api.model.GiftCardDetailResponse
import com.raltabex.giftcard.api.model.GiftCardDetailResponse.GiftcardStatus
import com.raltabex.giftcard.api.model.GiftCardStoreConfigGetResponse
import com.raltabex.giftcard.api.model.GiftCardUpdateRequest
import unnamed.AppContextHolder
import unnamed.CompletionListener
import unnamed.DeviceTokenProvider
import unnamed.GiftCardApi
import unnamed.GiftCardTimeInfo
import unnamed.Logger2
import unnamed.MultiTypeAdapter
import unnamed.NetErrorHandler
import unnamed.ServerTimeFormatter
import unnamed.ServiceLocator
import unnamed.SingleToastUtil
import unnamed.StartupHelper

class CreateGiftCardVm : BaseBizVM() {

    val store: MultiTypeAdapter = MultiTypeAdapter()

    // 创建时用，新建请求
    val createRequest = MutableLiveData<GiftCardCreateRequest?>(null)

    /** Outcome of the last createGiftCard call: 1 when the card was created, 0 when it was not. */
    val createResult = MutableLiveData<Int>()

    // 更新时使用，编辑请求对象
    val updateRequest = MutableLiveData<GiftCardUpdateRequest?>(null)

    // 当前GiftCard数据
    val detail = MutableLiveData<GiftCardDetailResponse?>(null)
    /**
     * Set to NET_ERROR when code generation returns no code, and back to CONTENT after a
     * successful load or code generation.
     */
    val pageState = MutableLiveData(PageState.CONTENT)


    /**
     * In the code shown, only createGiftCardCode writes this field, copying the generated code.
     */
    val giftCardCode = MutableLiveData<String>()

    /** A message to show once, then cleared by the page: a String, or a string resource id. */
    val giftCardCodeMsg = MutableLiveData<Any?>(null)
    /**
     * Null or blank means create mode; requestGiftCard, afterCreateSuccess and afterUpdateSuccess
     * set it.
     */
    var giftCardId: String? = null

    fun isGiftCardIdBlank() : Boolean {
        return giftCardId.isNullOrBlank()
    }

    /**
     * Null until a detail has loaded, so in edit mode the handlers take the non-disabled branch
     * before the first load.
     */
    fun getGiftCardStatus(): GiftcardStatus? = detail.value?.giftCard?.getStatus()

    // region StoreConfig
    var storeConfig : GiftCardStoreConfigGetResponse? = null
    suspend fun requestConfig() {
        val response = HttpManager.getRetrofit().create(GiftCardApi::class.java).getStoreConfig()
        // Keeps the previously loaded config when the response carries no data.
        storeConfig = response.data ?: storeConfig
    }
    // endregion

    // region Detail
    private suspend fun getGiftCardDetail(giftCardId: String): GiftCardDetailResponse? {
        val response = HttpManager.getRetrofit().create(GiftCardApi::class.java).queryDetail(
            GiftCardDetailRequest(
                giftCardId = giftCardId
            )
        )
        // Null when the server returns no data; afterCreateSuccess relies on this to fall back.
        return response.data
    }

    fun markUpdateChanged() {
        // Reassigns the same object so observers are notified; when updateRequest is null, it
        // stays null.
        updateRequest.value = updateRequest.value?.apply { hasChanged = true }
    }

    /**
     * Derives a fresh updateRequest from the detail, then publishes the detail, so detail
     * observers find a matching update request already set.
     */
    private suspend fun onDataChange(resp: GiftCardDetailResponse?) {
        Logger2.log("onDataChange")
        // If the token lookup throws, the error is logged and dfpToken is left null instead of
        // aborting the reload.
        val token = try {
            val dfpTokenProvider = ServiceLocator.getService(DeviceTokenProvider::class.java)
            dfpTokenProvider?.getDeviceToken()
        } catch (e: Throwable) {
            Logger2.log("onDataChange get dfptoken error")
            null
        }
        // For a disabled card, the expiry, timezone and customer are cleared and only the id,
        // remark and token are kept.
        updateRequest.value = if (resp?.giftCard?.getStatus() == GiftcardStatus.DISABLED) {
            GiftCardUpdateRequest(
                giftCardId = resp?.giftCard?.giftCardId,
                expireTime = null,
                expireTimezone = null,
                customerId = null,
                dfpToken = token,
                remark = resp?.giftCard?.remark
            )
        } else {
            GiftCardUpdateRequest(
                giftCardId = resp?.giftCard?.giftCardId,
                expireTime = resp?.giftCard?.expireTime,
                expireTimezone = if (resp?.giftCard?.expireTime != null) {
                    // A timezone is attached only when the card has an expiry time.
                    ServerTimeFormatter.simpleTimeZone.id
                } else null,
                customerId = resp?.giftCard?.customerId,
                remark = resp?.giftCard?.remark,
                dfpToken = token
            )
        }
        Logger2.log("onDataChange complete")
        detail.value = resp
    }
    // endregion

    fun requestGiftCard(id: String) {
        this.giftCardId = id
        // 清空创建请求
        createRequest.value = null
        launchBiz(showLoading = true) {
            val resp = getGiftCardDetail(id)
            onDataChange(resp)
            // Reached only when the load and onDataChange finish without throwing; failures go to
            // the completion listener attached below.
            pageState.value = PageState.CONTENT
        }.invokeOnCompletion(
            CompletionListener(NetErrorHandler(this, 0))
        )
    }

    fun createGiftCardCode(){
        launchBiz(showLoading = true) {
            val resp = HttpManager.getRetrofit().create(GiftCardApi::class.java).generateCode()
            // A missing or blank code leaves createRequest untouched and shows the error state.
            if (resp.data?.giftCardCode.isNullOrBlank()) {
                pageState.value = PageState.NET_ERROR
            } else {
                // A new request replaces any earlier one, so previously chosen buyer or expiry
                // values are lost.
                createRequest.value = GiftCardCreateRequest().apply {
                    dfpToken = ServiceLocator.getService(DeviceTokenProvider::class.java)?.getDeviceToken()
                    this.giftCardCode = resp.data?.giftCardCode
                }
                giftCardCode.value = resp.data?.giftCardCode
                pageState.value = PageState.CONTENT
            }
        }.invokeOnCompletion(
            CompletionListener(NetErrorHandler(this, 0))
        )
    }

    fun createGiftCard() {
        // Does nothing until createGiftCardCode has built a request.
        val crq = createRequest.value ?: return
        launchBiz(showLoading = true) {
            val resp = HttpManager.getRetrofit().create(GiftCardApi::class.java).createGiftCard(crq)
            // Both checks must pass; the non-blank id also means data is non-null for the !!
            // below.
            if (resp.code == "SUCCESS" && !resp.data?.giftCard?.giftCardId.isNullOrBlank()) {
                SingleToastUtil.showPlainToast(AppContextHolder.getAppContext().getString(R.string.giftcard_create_success))
                afterCreateSuccess(resp.data!!)
                // 1 marks success and 0 any other response code or a missing id; neither result
                // triggers a toast on failure.
                createResult.postValue(1)
            } else {
                createResult.postValue(0)
            }
        }
    }

    private fun afterCreateSuccess(resp: GiftCardDetailResponse) {
        Logger2.log("afterCreateSuccess")
        if (resp.giftCard?.giftCardId.isNullOrBlank()) return

        // Setting the id together with clearing createRequest moves the handlers into edit mode.
        giftCardId = resp.giftCard?.giftCardId
        createRequest.value = null
        launchBiz {
            // reload the full detail, falling back to the create response
            val newDetail = getGiftCardDetail(resp.giftCard?.giftCardId!!) ?: resp
            // The code comes from the create response, and the flag marks this detail as the
            // result of a create.
            newDetail.giftCardCode = resp.giftCardCode
            newDetail.isFromCreateSuccess = true
            onDataChange(newDetail)
        }
    }

    /**
     * Unlike the create path, the update response is used directly with no re-query.
     */
    private fun afterUpdateSuccess(resp: GiftCardDetailResponse) {
        Logger2.log("afterUpdateSuccess")
        giftCardId = resp.giftCard?.giftCardId
        createRequest.value = null
        launchBiz {
            onDataChange(resp)
        }
    }

    fun requestDisable() {
        // Needs a known card id.
        if (giftCardId.isNullOrBlank()) return
        launchBiz(showLoading = true) {
            val api = HttpManager.getRetrofit().create(GiftCardApi::class.java)
            val resp = api.disableBatch(
                GiftCardBatchRequest(
                    giftCardIdList = arrayListOf(giftCardId!!),
                    dfpToken = ServiceLocator.getService(DeviceTokenProvider::class.java)?.getDeviceToken()
                )
            )
            // Reloads on every response code so the shown status matches the server; the toast
            // appears only on success.
            requestGiftCard(giftCardId!!)
            if (resp.code == "SUCCESS") {
                SingleToastUtil.showPlainToast(AppContextHolder.getAppContext().getString(R.string.giftcard_disable_success))
            }
        }
    }

    fun reSendGift() {
        if (giftCardId.isNullOrBlank()) return
        launchBiz(showLoading = true) {
            val api = HttpManager.getRetrofit().create(GiftCardApi::class.java)
            val resp = api.resendBatch(
                GiftCardBatchRequest(
                    giftCardIdList = arrayListOf(giftCardId!!),
                    dfpToken = ServiceLocator.getService(DeviceTokenProvider::class.java)?.getDeviceToken()
                )
            )
            // Unlike requestDisable, no reload follows, because the shown data is not refreshed
            // here.
            if (resp.code == "SUCCESS") {
                SingleToastUtil.showPlainToast(AppContextHolder.getAppContext().getString(R.string.giftcard_resend_success))
            }
        }
    }

    fun requestUpdate() {
        // Null until onDataChange has run, so nothing is sent before a detail loads.
        val urq = updateRequest.value ?: return

        launchBiz(showLoading = true) {
            val resp = HttpManager.getRetrofit().create(GiftCardApi::class.java).updateGiftCard(urq)
            // On failure nothing is shown and updateRequest keeps its edits.
            if (resp.code == "SUCCESS" && !resp.data?.giftCard?.giftCardId.isNullOrBlank()) {
                SingleToastUtil.showPlainToast(AppContextHolder.getAppContext().getString(R.string.Common_UpdateSuccessful))
                afterUpdateSuccess(resp.data!!)
            }
        }
    }

    fun onBuyerSelected(buyInfo: OrderDraftBuyerInfo?){
        if (isGiftCardIdBlank()) {
            // When createRequest is null, the assignment is skipped and the reassignment below
            // re-emits null.
            createRequest.value?.customerId = buyInfo?.buyerId
            // Reassigns the same object so observers see the changed field.
            createRequest.value = createRequest.value

        } else if (getGiftCardStatus() == GiftcardStatus.DISABLED) {
            // a disabled gift card is left unchanged
        } else {
            // Then markUpdateChanged flags the request and re-emits it.
            updateRequest.value?.customerId = buyInfo?.buyerId
            markUpdateChanged()
        }
    }

    fun onExpireTimeChanged(timeInfo: GiftCardTimeInfo){
        if (isGiftCardIdBlank()) {
            createRequest.value?.expireTime = timeInfo.timeInfo.expireTime
            // A positive expiry gets the server timezone, while a null or 0 expiry clears it; for
            // example, expireTime 0 gives expireTimezone null.
            if ((createRequest.value?.expireTime ?: 0L) > 0L) {
                createRequest.value?.expireTimezone = ServerTimeFormatter.simpleTimeZone.id
            } else {
                createRequest.value?.expireTimezone = null
            }
            createRequest.value = createRequest.value

        } else if (getGiftCardStatus() == GiftcardStatus.DISABLED) {
            // a disabled gift card is left unchanged
        } else if (timeInfo.timeInfo.expireTime != updateRequest.value?.expireTime){
            // Reached only when the picked time differs from the current one, so choosing the same
            // time again does not mark the request changed.
            updateRequest.value?.expireTime = timeInfo.timeInfo.expireTime
            if ((updateRequest.value?.expireTime ?: 0L) > 0L) {
                updateRequest.value?.expireTimezone = ServerTimeFormatter.simpleTimeZone.id
            } else {
                updateRequest.value?.expireTimezone = null
            }
            markUpdateChanged()
        }
    }
}
