/*
 * Decides which shop the merchant app works in. enterShop looks up the account's shop handle, then
 * getShopTokenByEnter gets a store token, showing the admin-punish or multi-verify dialog and
 * retrying when the server asks for one. enterShopSuccess then moves the API subdomain to that
 * shop, loads the shop data and posts the change events. The singleton fields hold the selected
 * shop and its tokens; enterShop copies them first and restores them if entering fails. The object
 * also sends verification codes, syncs the account language, updates one guide step and refreshes
 * permissions.
 */
package com.eltator.shopmanage

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.eltator.accesscontrol.AccessControl
import com.eltator.common.AppLanguage
import com.eltator.common.http.model.ApiException
import com.eltator.framework.common.ext.CommonExt
import kotlinx.coroutines.Dispatchers
import com.eltator.framework.http.HttpManager
import com.eltator.language.LanguageLoader
import com.eltator.shop.api.model.UpdateStepInfo
import com.eltator.shoplineloginsdk.AuthCore
import com.eltator.shopmanage.api.event.ShopPermissionChangeEvent
import com.eltator.shopmanage.api.model.AccountBaseInfo
import com.eltator.shopmanage.api.model.AdminPunishInfo
import com.eltator.shopmanage.api.model.SendVerifyCodeReq
import com.eltator.shopmanage.api.model.ShopInfo
import com.eltator.shopmanage.api.model.StoreTokenVO
import com.eltator.shopmanage.api.model.VerifyCodeReq
import com.eltator.shopmanage.model.GetAccountBaseInfo
import com.eltator.shopmanage.model.GetShopToken
import java.util.Currency
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AccountLanguageChangedEvent
import unnamed.ApiConfig
import unnamed.AppPrefsProvider
import unnamed.DeleteAccountApi
import unnamed.DeviceTokenProvider
import unnamed.EventBus
import unnamed.EventType
import unnamed.LocaleManager
import unnamed.LoginProvider
import unnamed.Logger2
import unnamed.MerchantStoreApi
import unnamed.MoneyFormatter
import unnamed.NotificationManager
import unnamed.ServiceLocator
import unnamed.ShopChooseEvent

object ShopManage {

    /**
     * Id of the last selected shop; only saveLastSelect writes it, and enterShopSuccess compares
     * it with the old value to tell whether the store changed.
     */
    var lastShopId: String? = null

    /**
     * Handle of the last entered shop; enterShop resends doubleCheckToken only when the resolved
     * handle equals this value.
     */
    var lastHandleId: String? = null

    /**
     * Set by commitAll, restored by enterShop when entering fails, and read for its id by
     * updateMerchantProductSteps.
     */
    var currentShop: ShopInfo? = null

    /**
     * Store token from the last successful token request; enterShop restores the previous shop's
     * value on failure.
     */
    var contextToken: String? = null

    /**
     * The osudv verification value used for the current shop; getShopToken sends it as the
     * app-osudb-verify header.
     */
    var doubleCheckToken: String? = null

    fun refreshPrivilege() {
        // Runs refreshPermission on the IO dispatcher without waiting for it; launchSafe is the
        // only wrapper around the call.
        CommonExt.launchSafe(Dispatchers.IO) { refreshPermission() }
    }

    // Preference keys are scoped to the logged-in user.
    fun userScopedKey(key: String) = key + ServiceLocator.get(LoginProvider::class.java)?.getUserId()

    /**
     * Returns only the response's data field, so the result is null when the server sends no data.
     */
    suspend fun verifyCode(code: String, captchaToken: String) = (ApiConfig.getServerUrl() + "api/bff-app/merchant/account/verifyCode").let { url ->
        HttpManager.getRetrofit().create(MerchantStoreApi::class.java)
            .verifyCode(url, VerifyCodeReq(code, captchaToken)).data
    }

    suspend fun sendVerifyCode(targetType: String, captchaSerialNo: String?, captchaToken: String?) = run {
        val url = ApiConfig.getServerUrl() + "api/bff-app/merchant/sms/accountVerify/code"
        val dfpToken = ServiceLocator.get(DeviceTokenProvider::class.java)?.getDeviceToken() ?: ""
        // dfp-token is always sent, as an empty string when no device token provider is
        // registered; the captcha headers are added only when given.
        val headers = hashMapOf("dfp-token" to dfpToken).apply {
            if (captchaSerialNo != null) this["captcha-serial-no"] = captchaSerialNo
            if (captchaToken != null) this["captcha-token"] = captchaToken
        }
        // Returns the whole response, not its data field as verifyCode does.
        HttpManager.getRetrofit().create(MerchantStoreApi::class.java).sendVerifyCode(headers, url, SendVerifyCodeReq(targetType))
    }

    suspend fun commitAll(shopInfo: ShopInfo) {
        // Assigned before runCatching, so the shop stays current even if a later step fails; those
        // failures are logged, not thrown.
        currentShop = shopInfo
        kotlin.runCatching {
            AccessControl.requestToRefreshPrivilege()
            // Currency.getInstance throws for an unknown currency code, which skips the
            // notification setup below.
            MoneyFormatter.defaultCurrency = Currency.getInstance(shopInfo.currency)
            ServiceLocator.get(NotificationManager::class.java)?.let {
                val userId = ServiceLocator.get(LoginProvider::class.java)?.getUserId()
                // String interpolation turns a null user id into the text "null".
                it.init(shopInfo.id, "$userId")
            }
            ServiceLocator.get(NotificationManager::class.java)?.loadNotificationPermission()
            ServiceLocator.get(NotificationManager::class.java)?.loadUnreadFirstSwitch()
        }.onFailure { Logger2.error(it, "commitAll error") }
    }

    /**
     * Returns true only when a handle and token come back and entering succeeds. A BEHAVIOR punish
     * hit shows the admin dialog and retries with its answer as captcha-token. Error
     * 504420-C-CUS0402 with a non-blank handle shows the multi-verify dialog and retries with its
     * result as osudv, dropping serialNo and answer. A blank dialog result gives false, and any
     * other exception is rethrown to the caller.
     */
    suspend fun getShopTokenByEnter(activity: FragmentActivity, handle: String?, serialNo: String? = null, answer: String? = null, osudv: String? = null): Boolean {
        Logger2.info("getShopTokenByEnter")
        return kotlin.runCatching {
            val shopToken = getShopToken(handle, serialNo, answer, osudv, AuthCore.getInstance().userId)
            if (shopToken?.hitPunishType == AdminPunishInfo.HitPunishType.BEHAVIOR.key) {
                val ov = checkAdminPublish(activity, shopToken)
                if (!ov.isNullOrBlank()) {
                    getShopTokenByEnter(activity, handle, shopToken.serialNo, ov, osudv)
                } else false
            } else if (shopToken != null && !shopToken.handle.isNullOrBlank() && !shopToken.token.isNullOrBlank()) {
                // Exceptions thrown here are caught by getOrElse below, so they go through the
                // same error-code check.
                enterShopSuccess(shopToken.handle!!, shopToken.token!!, osudv)
                true
            } else {
                EventBus.get(ShopChooseEvent::class.java).post(ShopChooseEvent(false, false))
                false
            }
        }.getOrElse {
            if (ApiException.wrap(it).code == "504420-C-CUS0402" && !handle.isNullOrBlank()) {
                ApiException.wrap(it)
                val verify = checkNeedMultiverify(activity, handle)
                Logger2.info("checkNeedMultiverify completed")
                if (!verify.isNullOrBlank()) {
                    getShopTokenByEnter(activity, handle, osudv = verify)
                } else false
            } else throw it
        }
    }

    /**
     * Turns the dialog into a suspend call. The dialog starts once the activity is resumed. If
     * that job ends without an answer, for example when it is cancelled, invokeOnCompletion
     * resumes with null so the caller does not hang. The resumed flag stops a second resume,
     * because the completion handler also runs after a normal finish.
     */
    private suspend fun checkAdminPublish(activity: FragmentActivity, shopToken: StoreTokenVO): String? =
        suspendCoroutine { continuation ->
            // Guards against resuming the continuation more than once.
            var resumed = false
            activity.lifecycleScope.launchWhenResumed {
                val answer = AdminPunishVerifyDialog.verify(activity, shopToken)
                if (!resumed) {
                    resumed = true
                    continuation.resume(answer)
                }
            }.invokeOnCompletion {
                // The verification ended without an answer.
                if (!resumed) {
                    resumed = true
                    continuation.resume(null)
                }
            }
        }

    /**
     * Works like checkAdminPublish but runs MultiVerifyDialog; its non-blank result is used as the
     * osudv value on the next token request.
     */
    private suspend fun checkNeedMultiverify(activity: FragmentActivity, handle: String): String? =
        suspendCoroutine { continuation ->
            // Guards against resuming the continuation more than once.
            var resumed = false
            activity.lifecycleScope.launchWhenResumed {
                val verify = MultiVerifyDialog.verify(activity, handle)
                if (!resumed) {
                    resumed = true
                    continuation.resume(verify)
                }
            }.invokeOnCompletion {
                // The verification ended without an answer.
                if (!resumed) {
                    resumed = true
                    continuation.resume(null)
                }
            }
        }

    /**
     * Needs a non-blank handle or shopId. It saves the current shop and subdomain before any
     * request so a failure can restore them. It returns false after posting a failed
     * ShopChooseEvent.
     */
    suspend fun enterShop(activity: FragmentActivity, handle: String?, shopId: String?): Boolean {
        Logger2.tag("ShopManage")
        Logger2.info("enterShop start $handle $shopId")
        if (handle.isNullOrBlank() && shopId.isNullOrBlank()) {
            Logger2.tag("ShopManage")
            Logger2.warn("enterShop but data is null")
            EventBus.get(ShopChooseEvent::class.java).post(ShopChooseEvent(false, false, "data error"))
            return false
        }
        val lastShop = currentShop
        val lastSubdomain = ApiConfig.baseSubdomain
        return kotlin.runCatching {
            getAccountBaseInfo(shopId, handle)?.handle?.takeIf { it.isNotBlank() }?.let {
                // Reuses the earlier verification value only when entering the same handle again;
                // any other handle starts with none.
                val usv = if (it == lastHandleId) doubleCheckToken else null
                getShopTokenByEnter(activity, it, osudv = usv)
            } ?: run {
                EventBus.get(ShopChooseEvent::class.java).post(ShopChooseEvent(false, false))
                false
            }
        }.getOrElse {
            Logger2.tag("ShopManage")
            Logger2.error(it, "enterShop fail")
            // With no previous shop both ids are null, so saveLastSelect deletes the saved keys.
            saveLastSelect(lastShop?.id, lastShop?.handleDomain)
            contextToken = lastShop?.contextToken
            doubleCheckToken = lastShop?._doubleCheckToken
            Logger2.tag("LoginState")
            Logger2.info("rollback to previous shop")
            currentShop = lastShop
            // Restore the subdomain that was active before switching shops.
            ApiConfig.baseSubdomain = lastSubdomain
            // Setting the subdomain back is not enough on its own; the config has to be applied to
            // HttpManager again so later requests go to the previous shop.
            HttpManager.setConfig(ApiConfig)
            Logger2.tag("ShopManage")
            Logger2.info("rollback $lastShopId $lastHandleId")
            // The failure event carries the API error code so listeners can tell failures apart.
            val event = ShopChooseEvent(false, false, ApiException.wrap(it).code)
            EventBus.get(ShopChooseEvent::class.java).post(event)
            false
        }
    }

    suspend fun enterShopSuccess(handle: String, contextToken_: String?, osudv: String?) {
        // Taken before saveLastSelect overwrites lastShopId, so switchStore is true only when the
        // shop id actually changed.
        val oldShopId = lastShopId
        lastHandleId = handle
        contextToken = contextToken_
        doubleCheckToken = osudv
        ApiConfig.baseSubdomain = handle
        // Must run before the requests below so they reach the new shop's subdomain.
        HttpManager.setConfig(ApiConfig)
        val shopUrl = ApiConfig.getServerUrl() + "api/bff-app/merchant/stores/$handle/enter?enterType=1"
        // A missing data field throws here, which makes enterShop roll back.
        val shopInfo = HttpManager.getRetrofit().create(MerchantStoreApi::class.java).getShopInfo(shopUrl).data!!
        val shopInfo2 = HttpManager.getRetrofit().create(MerchantStoreApi::class.java).getHomeStoreInfo().data!!
        // The subscription detail comes from the home store request and is copied onto the entered
        // shop's record.
        shopInfo.subscriptionDetail = shopInfo2.subscriptionDetail
        saveLastSelect(shopInfo.id, handle)
        shopInfo.contextToken = contextToken_
        shopInfo._doubleCheckToken = osudv
        commitAll(shopInfo)
        // The timezone event is posted before ShopChooseEvent, so listeners of the timezone event
        // receive it first.
        val event = EventType(shopInfo.timezone)
        EventBus.get(EventType::class.java).post(event)
        val event2 = ShopChooseEvent(true, switchStore = oldShopId != lastShopId, oldShopId = oldShopId, newShopId = lastShopId)
        EventBus.get(ShopChooseEvent::class.java).post(event2)
        Logger2.tag("LoginState")
        val locale = LocaleManager.getSavedLocale().key
        Logger2.info("join shop, appLanguage=$locale")
    }

    /**
     * Updates the in-memory ids and stores them under per-user keys; a null or blank value deletes
     * the key. For user id 42 the shop key is KEY_LAST_SELECT_SHOP_ID42.
     */
    fun saveLastSelect(shopId: String?, handle: String?) {
        lastShopId = shopId
        lastHandleId = handle
        if (shopId.isNullOrBlank()) {
            AppPrefsProvider.getInstance().remove(userScopedKey("KEY_LAST_SELECT_SHOP_ID"))
        } else {
            AppPrefsProvider.getInstance().putString(userScopedKey("KEY_LAST_SELECT_SHOP_ID"), shopId)
        }
        if (handle.isNullOrBlank()) {
            AppPrefsProvider.getInstance().remove(userScopedKey("KEY_LAST_SELECT_HANDLE_ID"))
        } else {
            AppPrefsProvider.getInstance().putString(userScopedKey("KEY_LAST_SELECT_HANDLE_ID"), handle)
        }
    }

    suspend fun getShopToken(shopHandleId: String?, serialNo: String?, answer: String?, osudv: String?, userId: String?): StoreTokenVO? {
        // A blank handle returns null without a network request.
        if (shopHandleId.isNullOrBlank()) return null
        val dfpToken = ServiceLocator.get(DeviceTokenProvider::class.java)?.getDeviceToken() ?: ""
        val headerMap = hashMapOf("dfp-token" to dfpToken).apply {
            if (serialNo != null) put("captcha-serial-no", serialNo)
            if (answer != null) put("captcha-token", answer)
            if (osudv != null) put("app-osudb-verify", osudv)
        }
        val url = ApiConfig.getServerUrl() + "api/bff-app/merchant/token/generateToken"
        // A null userId is sent as an empty string.
        return HttpManager.getRetrofit().create(MerchantStoreApi::class.java).getStoreToken(headerMap, url, GetShopToken(shopHandleId, null, userId.orEmpty())).data
    }

    /**
     * Either argument may be null; the server resolves the account with whichever one is given.
     */
    suspend fun getAccountBaseInfo(shopId: String?, handle: String?): AccountBaseInfo? =
        (ApiConfig.getServerUrl() + "api/bff-app/merchant/account/getBaseInfo").let { url ->
            HttpManager.getRetrofit().create(MerchantStoreApi::class.java).fetchAccountBaseInfo(url, GetAccountBaseInfo(shopId, handle)).data
        }

    /**
     * An unknown language or the one already saved changes nothing. Otherwise it saves the
     * language, waits for its resources to load and then posts the change event. It returns false
     * only when an exception occurs, so a response with no data still gives true.
     */
    suspend fun loadAccountLanguage(): Boolean {
        val url = ApiConfig.getServerUrl() + "api/bff-app/merchant/account/language"
        return try {
            HttpManager.getRetrofit().create(MerchantStoreApi::class.java).getStoreStatus(url).data?.let { language ->
                val curLang = AppLanguage.findByKey(language)
                if (curLang == null || curLang == LocaleManager.getSavedLocale()) {
                    Logger2.info("same language $language no need to change")
                } else {
                    LocaleManager.saveLanguage(curLang)
                    LanguageLoader.startLoad(curLang.locale).join()
                    EventBus.get(AccountLanguageChangedEvent::class.java).post(AccountLanguageChangedEvent())
                    Logger2.info("set app language to $language")
                }
            }
            true
        } catch (e: Exception) {
            Logger2.error(e, "set account language to app failed")
            false
        }
    }

    /**
     * Switches the language on the device first and then tells the server. The result is true once
     * the local switch is done, even if the server call fails. A null or unknown key returns false
     * before anything changes.
     */
    suspend fun setAccountLanguage(language: String?): Boolean {
        // Becomes true once the app language has been switched locally.
        var changed = false
        try {
            val appLanguage = AppLanguage.findByKey(language ?: return false) ?: return false
            LocaleManager.saveLanguage(appLanguage)
            LanguageLoader.startLoad(appLanguage.locale).join()
            changed = true
            HttpManager.getRetrofit().create(MerchantStoreApi::class.java).setAccountLanguage(language)
        } catch (e: Exception) {
            Logger2.error(e, "refreshLanguage")
        }
        return changed
    }

    /**
     * Returns false when there is no current shop, when no guide lists addProduct, or when the
     * first addProduct step found is already done. Otherwise it marks that step for its guide and
     * returns the server's data. Any exception is logged and gives false.
     */
    suspend fun updateMerchantProductSteps(): Boolean? {
        return kotlin.runCatching {
            val shopId = currentShop?.id
            if (shopId.isNullOrBlank()) return false

            val service = HttpManager.getRetrofit().create(DeleteAccountApi::class.java)
            val guides = service.getGuides().data

            guides?.let {
                Logger2.info("updateMerchantProductSteps $guides")
                for (guide in guides) {
                    guide.steps?.firstOrNull { it.key == "addProduct" }?.let {
                        if (it.done) return false

                        val updateService = HttpManager.getRetrofit().create(DeleteAccountApi::class.java)
                        val storeId = try {
                            // A shop id that is not a number becomes store id 0.
                            currentShop!!.id!!.toLong()
                        } catch (e: NumberFormatException) {
                            0L
                        }
                        return updateService.updateGuideSteps(storeId, UpdateStepInfo(guide.id.toLong(), "addProduct")).data
                    }
                }
            }
            false
        }.getOrElse {
            Logger2.error(it, "updateMerchantProductSteps")
            false
        }
    }

    suspend fun refreshPermission() {
        // Posts the privilege refresh result to ShopPermissionChangeEvent listeners.
        AccessControl.requestToRefreshPrivilege().let {
            EventBus.get(ShopPermissionChangeEvent::class.java).post(ShopPermissionChangeEvent(it))
        }
    }
}
