/*
 * Backs the notice settings screen. getNoticeSetting loads the server settings into bound on/off
 * switches and moves settingUiState from LOADING to CONTENT, EMPTY or ERROR. updateNoticeSetting
 * sends every switch back as 1 or 0 and puts whether the server answered SUCCESS into
 * updateResult. The SKU out-of-stock value from the last load is kept until the product stock
 * switch is changed. onCreate sets three feature flags from permission calls.
 */
package com.eltator.messagecenter2.noticecenter.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.UiState
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.noticecenter.model.NoticeSettingBody
import com.eltator.messagecenter2.noticecenter.model.SettingConfigureInfo
import unnamed.AdminPermission
import unnamed.AppLogger
import unnamed.NoticeSettingApi
import unnamed.ServiceLocator
import unnamed.MarqueeGuideService

class NoticeSettingVM : BaseBizVM() {

    val orderNewSwitch = ObservableField(true)
    val orderPaidSwitch = ObservableField(true)
    val orderCancelSwitch = ObservableField(true)
    val orderDeliverySwitch = ObservableField(true)
    val productNoStockSwitch = ObservableField(true)
    val whatsappSwitch = ObservableField(true)
    val telegramSwitch = ObservableField(true)

    val shopMessageSwitch = ObservableField(true)
    val facebookMessageSwitch = ObservableField(true)
    val instagramMessageSwitch = ObservableField(true)

    val updateResult = MutableLiveData<Boolean>()

    /**
     * This is false from the start of each load and becomes true only after a successful response
     * has filled the switches.
     */
    val settingLoaded = MutableLiveData<Boolean>()

    val settingUiState = MutableLiveData<UiState>(UiState.LOADING)
    val settingUiStateLiveData = settingUiState

    val orderFeatureEnabled = MutableLiveData<Boolean>()
    val productFeatureEnabled = MutableLiveData<Boolean>()
    val messageFeatureEnabled = MutableLiveData<Boolean>()

    fun getNoticeSetting() {
        settingLoaded.value = false
        settingUiState.value = UiState.LOADING
        safeAsync {
            val rsp = HttpManager.getRetrofit().create(NoticeSettingApi::class.java).getNoticeSetting()
            AppLogger.info("getNoticeSetting $rsp")
            val data =
                rsp.data as SettingConfigureInfo?
            val setting = data?.noticeSetting
            // Any code other than SUCCESS gives ERROR even if data came back, while a success with
            // no noticeSetting gives EMPTY.
            if (rsp.code != "SUCCESS"){
                AppLogger.warn("getNoticeSetting failed, code=${rsp.code} msg=${rsp.msg}")
                settingUiState.value = UiState.ERROR
            } else if (setting == null) {
                AppLogger.warn("getNoticeSetting data is null")
                settingUiState.value = UiState.EMPTY
            } else {
                orderNewSwitch.bindSwitchValue(setting.order_new)
                orderPaidSwitch.bindSwitchValue(setting.order_paid)
                orderCancelSwitch.bindSwitchValue(setting.order_cancel)
                orderDeliverySwitch.bindSwitchValue(setting.order_delivery)
                // One switch covers both SPU and SKU stock notices and shows on if either is on,
                // e.g. spu false and sku true gives on.
                productNoStockSwitch.bindSwitchValue(setting.product_spu_no_stock || setting.product_sku_no_stock)

                shopMessageSwitch.bindSwitchValue(setting.message_shop)
                facebookMessageSwitch.bindSwitchValue(setting.message_facebook)
                // Instagram, WhatsApp and Telegram may be null in the response and then show as
                // on.
                instagramMessageSwitch.bindSwitchValue(setting.message_instagram ?: true)
                whatsappSwitch.bindSwitchValue(setting.message_whatsapp ?: true)
                telegramSwitch.bindSwitchValue(setting.message_telegram ?: true)

                settingLoaded.value = true

                // The loaded SKU value is kept so that an update that never touched the stock
                // switch sends it back unchanged.
                skuNoStockFlag = setting.product_sku_no_stock
                settingUiState.value = UiState.CONTENT
            }
        }.invokeOnCompletion { throwable ->
            if (throwable != null) {
                // postValue is used because the completion handler may run on any thread, and a
                // cancelled job also reports a non-null cause here.
                settingUiState.postValue(UiState.ERROR)
            }
        }
    }

    /**
     * This becomes true on the first update with isProductSpuOF true and stays true for this view
     * model's lifetime.
     */
    private var settingChangedByUser = false
    private var skuNoStockFlag: Boolean = false

    fun updateNoticeSetting(isProductSpuOF: Boolean) {
        // E.g. a first call with true sets it, and later calls with false keep it true, so the SKU
        // field then follows the switch.
        settingChangedByUser = isProductSpuOF || settingChangedByUser
        safeAsync {
            // The switch values are read when the coroutine runs this block.
            val body = NoticeSettingBody(
                NoticeSettingBody.Inner(
                    order_new = orderNewSwitch.toIntFlag(),
                    order_paid = orderPaidSwitch.toIntFlag(),
                    order_cancel = orderCancelSwitch.toIntFlag(),
                    order_delivery = orderDeliverySwitch.toIntFlag(),
                    product_spu_no_stock = productNoStockSwitch.toIntFlag(),
                    // the stored SKU flag is kept until the stock switch has been changed
                    product_sku_no_stock = if (settingChangedByUser) productNoStockSwitch.toIntFlag()
                                           else if (isProductSpuOF) productNoStockSwitch.toIntFlag()
                                           else if (skuNoStockFlag) 1 else 0,
                    message_shop = shopMessageSwitch.toIntFlag(),
                    message_facebook = facebookMessageSwitch.toIntFlag(),
                    message_instagram = instagramMessageSwitch.toIntFlag(),
                    message_whatsapp = whatsappSwitch.toIntFlag(),
                    message_telegram = telegramSwitch.toIntFlag()
                )
            )

            val rsp = HttpManager.getRetrofit().create(NoticeSettingApi::class.java)
                .updateNoticeSetting(body)
            AppLogger.info("updateNoticeSetting $rsp")
            // Any other code, e.g. FAIL, gives false, while an exception in the request skips this
            // assignment.
            updateResult.value = rsp.code == "SUCCESS"
        }
    }

    /**
     * A null field counts as off, so only an exact true is sent as 1.
     */
    private fun ObservableField<Boolean>.toIntFlag(): Int = if (this.get() == true) 1 else 0

    private fun ObservableField<Boolean>.bindSwitchValue(enabled: Boolean) {
        this.set(enabled)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The result of want is discarded, so the flag is true whenever the call returns, even
        // with no MarqueeGuideService registered, and false only if it throws.
        kotlin.runCatching {
            ServiceLocator.get(MarqueeGuideService::class.java)?.want(AdminPermission.ordersList)
            true
        }.onSuccess {
            orderFeatureEnabled.value = it
        }.onFailure {
            orderFeatureEnabled.value = false
        }

        kotlin.runCatching {
            ServiceLocator.get(MarqueeGuideService::class.java)?.want(AdminPermission.productList)
            true
        }.onSuccess {
            productFeatureEnabled.value = it
        }.onFailure {
            productFeatureEnabled.value = false
        }

        kotlin.runCatching {
            ServiceLocator.get(MarqueeGuideService::class.java)?.want(AdminPermission.mc)
            true
        }.onSuccess {
            messageFeatureEnabled.value = it
        }.onFailure {
            messageFeatureEnabled.value = false
        }
    }
}
