/*
 * Decides where a logged-in account should land and drives entry into a shop. checkShop runs its
 * checks in a fixed order: already in a shop, auto-rejoin of the last remembered shop, lookup by
 * the given shop handle, the EP merchant check, then the staff store list. It returns a
 * CheckShopResult, and each path that enters a shop goes through ShopManage.enterShop, which
 * selectStore also wraps. checkHasLogoff, joinShopAndGotoMain and logoutStore turn shop status or
 * selection results into navigation and finish activities. Services are looked up through
 * ServiceLocator on every call, and the last shop ids are read from ShopManage.
 */
package com.eltator.shopmanage

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.eltator.baseui.util.AppLifecycle
import com.eltator.framework.http.HttpManager
import com.eltator.shop.api.ShopStatus
import com.eltator.shop.api.ShopUtil
import com.eltator.shopmanage.api.model.CheckShopResult
import kotlinx.coroutines.launch
import unnamed.ActivityUtils
import unnamed.ApiConfig
import unnamed.LogUtils
import unnamed.LoginProvider
import unnamed.LoginStateChangedEvent
import unnamed.MerchantStoreApi
import unnamed.RouteBuilder3
import unnamed.ServiceLocator
import unnamed.ShopAccountService
import unnamed.ShopSessionService

class LoginControl : ShopAccountService {
    /**
     * Launches action in the activity's lifecycleScope without waiting, so callers return before
     * the navigation runs. The coroutine is cancelled if the activity's lifecycle is destroyed
     * first.
     */
    private fun runOnActivityThread(activity: FragmentActivity, action: () -> Unit) {
        activity.lifecycleScope.launch(block = { action() })
    }

    override suspend fun checkShop(
        activity: FragmentActivity,
        enableHasShopAutoJoin: Boolean,
        shopHandle: String?
    ): CheckShopResult {
        // Cheapest check first: an active login with a current shop returns HAS_JOIN_SHOP without
        // any network call.
        if (hasInShop()) {
            LogUtils.tag(TAG)
            LogUtils.d("checkShop has in shop")
            return CheckShopResult.HAS_JOIN_SHOP
        }
        ServiceLocator.getService(ShopSessionService::class.java)
        // True if either remembered id is non-blank; for example, lastShopId null with
        // lastHandleId "h1" still counts as having last info.
        val hasLastInfo =
            !ShopManage.lastShopId.isNullOrBlank() || !ShopManage.lastHandleId.isNullOrBlank()
        //上次是否有登录过
        if (hasLastInfo && enableHasShopAutoJoin) {
            LogUtils.tag("ShopManage")
            LogUtils.d("autoLoginLastShop")
            // Auto-rejoin happens only when the caller enables it. With the flag off, a remembered
            // shop is ignored and the lookups below run instead.
            return CheckShopResult.getResultByBool(
                ShopManage.enterShop(
                    activity,
                    ShopManage.lastShopId,
                    ShopManage.lastHandleId
                )
            )
        }
        LogUtils.tag(TAG)
        LogUtils.d(
            "checkShop last login info is null or enableAutoJoin is $enableHasShopAutoJoin $shopHandle"
        )
        // Any throw from the requests below is caught and logged, and the method falls through to
        // NEED_SELECT_SHOP at the end.
        try {
            if (!shopHandle.isNullOrBlank()) {
                val shopBaseInfo =
                    HttpManager.getRetrofit().create(MerchantStoreApi::class.java).getStoreBaseInfo(shopHandle)
                        .data
                // If the lookup returns no data or a blank handle, the method does not return
                // here; it continues to the EP merchant check.
                if (shopBaseInfo != null) {
                    LogUtils.tag(TAG)
                    LogUtils.d("checkShop getShopBaseInfo success")
                    if (!shopBaseInfo.handle.isNullOrBlank()) {
                        // Enters by the handle the server returned, not the raw input, and passes
                        // null as the merchant handle.
                        return CheckShopResult.getResultByBool(
                            ShopManage.enterShop(
                                activity,
                                null,
                                shopBaseInfo.handle
                            )
                        )
                    }
                }
            }
            //检查是否是ep商户
            if (checkEpMerchant()) {
                LogUtils.tag(TAG)
                LogUtils.d("checkShop checkEpMerchant true")
                // EP merchants get NEED_SELECT_EP before the staff store list is ever requested.
                return CheckShopResult.NEED_SELECT_EP
            } else {
                val storeListData =
                    HttpManager.getRetrofit().create(MerchantStoreApi::class.java).getStaffStoreList().data
                // A response with no data is treated as needing a manual choice.
                if (storeListData == null) {
                    return CheckShopResult.NEED_SELECT_SHOP
                }
                //只有一家店
                if (storeListData.voList?.size == 1 && storeListData.voList?.getOrNull(0)?.handle?.isNotBlank() == true && storeListData.voList?.getOrNull(
                        0
                    )?.isDeleted == false
                ) {
                    // Reached only for exactly one store with a non-blank handle and isDeleted
                    // exactly false. Two stores, or one store whose isDeleted is null, leads to
                    // NEED_SELECT_SHOP.
                    LogUtils.tag(TAG)
                    LogUtils.d("checkShop only one shop join")
                    return CheckShopResult.getResultByBool(
                        ShopManage.enterShop(
                            activity,
                            null,
                            storeListData.voList?.getOrNull(0)?.handle
                        )
                    )
                } else {
                    return CheckShopResult.NEED_SELECT_SHOP
                }
            }
        } catch (e: Throwable) {
            LogUtils.tag(TAG)
            LogUtils.d("check has shop error $e")
        }
        return CheckShopResult.NEED_SELECT_SHOP
    }

    override suspend fun refreshShopInfo(activity: FragmentActivity): Boolean? {
        // Re-enters the remembered shop using ShopManage's last ids.
        return selectStore(activity, ShopManage.lastShopId, ShopManage.lastHandleId)
    }

    override suspend fun checkHasLogoff(activity: FragmentActivity): Boolean {
        LogUtils.tag(TAG)
        LogUtils.d("start checkHasLogoff")
        // The account language is loaded before anything else, even when the user is already in a
        // shop.
        val language = getMyLanguage()
        LogUtils.tag(TAG)
        LogUtils.d("getMyLanguage result $language")


        // A true result means the caller can stay where it is; false means a navigation has been
        // scheduled.
        if (hasInShop()) {
            return true
        }

        val it = ShopUtil.checkShopStatus()


        //店铺的删除状态
        LogUtils.tag(TAG)
        // The first value of the status pair picks the branch; in the other cases, a true second
        // value sends the user to shop selection.
        LogUtils.d("checkShopStatus ${it.first}")
        // Each navigating branch returns false immediately, while the navigation and finish run
        // later in the launched coroutine.
        when (it.first) {
            ShopStatus.APPLY_DELETE -> {
                runOnActivityThread(activity) {
                    ServiceLocator.navigate(activity, "/activity/shop/logoff_revoke")
                    activity.finish()
                }
                return false
            }
            ShopStatus.DELETED -> {
                runOnActivityThread(activity) {
                    ServiceLocator.navigate(activity, "/activity/login/main")
                    activity.finish()
                }
                return false
            }
            else -> {
                if (it.second) {
                    runOnActivityThread(activity) {
                        ServiceLocator.navigate(activity, "/activity/storemanage/select_shop")
                        activity.finish()
                    }
                    return false
                } else {
                    return true
                }
            }
        }
    }

    override suspend fun getMyLanguage() {
        LogUtils.tag(TAG)
        LogUtils.d("start getMyLanguage")
        // Without a registered session service, the language load is skipped silently.
        val session = ServiceLocator.getService(ShopSessionService::class.java)
            ?: return
        session.loadAccountLanguage()
    }

    suspend fun doubleCheckEnterShop(channel: String) {
    }

    fun doubleCheckShop() {
    }

    override fun hasInShop(): Boolean {
        // The !! throws if no LoginProvider is registered. The result is true only when logged in
        // and a current shop is set.
        return ServiceLocator.getService(LoginProvider::class.java)!!
            .isLogin() && ServiceLocator.getService(
                ShopSessionService::class.java
            )?.currentShop != null
    }

    override suspend fun checkEpMerchant(): Boolean {
        // The endpoint is an absolute URL built from the configured server URL. Null data or a
        // null hasOrg both yield false.
        val result = HttpManager.getRetrofit().create(MerchantStoreApi::class.java)
            .getAccountOrgOrStoreInfo(ApiConfig.getServerUrl() + "api/bff-app/merchant/account/org/store")
            .data?.hasOrg
        return result == true
    }

    override suspend fun accountHasNoShops(): Boolean? {
        // Gives true when the store list is empty or voList is null, false when stores exist, and
        // null when data is null or the request fails (the failure is logged).
        return runCatching {
            val result =
                HttpManager.getRetrofit().create(MerchantStoreApi::class.java).getStaffStoreList().data
            result?.let { (it.voList?.size ?: 0) == 0 }
        }.onFailure {
            LogUtils.e(it, "accountHasNoShops")
        }.getOrNull()
    }

    override suspend fun checkLogin(activity: FragmentActivity): LoginStateChangedEvent? {
        // When the provider reports a login but the state data is not marked logged in, the
        // autoLogin result is returned. When not logged in, the possibly null current state is
        // returned unchanged.
        val currentInfo = ServiceLocator.getService(LoginProvider::class.java)!!.getLoginStateData()
        if (ServiceLocator.getService(LoginProvider::class.java)!!.isLogin()) {
            return if (currentInfo?.isLogin != true) {
                ServiceLocator.getService(LoginProvider::class.java)?.autoLogin()
            } else {
                currentInfo
            }
        }
        return currentInfo
    }

    override suspend fun joinShopAndGotoMain(
        context: Context?,
        merchantHandle: String?,
        shopHandle: String?,
        returnUrl: String?
    ) {
        if (context == null) {
            return
        }
        // Nothing happens unless the context resolves to a FragmentActivity.
        val currentActivity = ActivityUtils.getFragmentActivity(context) ?: return
        val selectSuccess = selectStore(currentActivity, merchantHandle, shopHandle)
        // Only true counts as success; false and null both lead to the shop selection screen.
        if (selectSuccess == true) {
            val activity = ActivityUtils.getFragmentActivity(context)
            if (activity != null) {
                // All activities are finished first, then main is started with NEW_TASK and
                // CLEAR_TOP so it becomes the fresh root.
                AppLifecycle.finishAllActivities()
                val route = RouteBuilder3(activity, "/activity/main")
                route.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                route.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                if (!returnUrl.isNullOrBlank()) {
                    // The return URL rides along under SELECT_SHOP_AND_JUMP only when non-blank.
                    route.withString("SELECT_SHOP_AND_JUMP", returnUrl)
                }
                route.navigate()
            }
        } else {
            val activity = ActivityUtils.getFragmentActivity(context)
            if (activity != null) {
                AppLifecycle.finishAllActivities()
                ServiceLocator.navigate(activity, "/activity/storemanage/select_shop")
            }
        }
    }

    override fun logoutStore() {
        val activity = AppLifecycle.topActivity
        // With no top activity, nothing happens and the shop info is not cleared.
        if (activity != null) {
            ServiceLocator.getService(ShopSessionService::class.java)?.clearShopInfo()
            val route = RouteBuilder3(activity, "/activity/main")
            route.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            route.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            route.navigate()
        }
    }

    override suspend fun selectStore(
        activity: FragmentActivity,
        merchantHandle: String?,
        shopHandle: String?
    ): Boolean? {
        // Returns enterShop's result unchanged, including null.
        val shopBaseInfo =
            ShopManage.enterShop(activity, merchantHandle, shopHandle)
        return shopBaseInfo
    }

    private val TAG: String = "LoginControl"
}
