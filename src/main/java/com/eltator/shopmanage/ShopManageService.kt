/*
 * Implements ShopSessionService on top of ShopManage's shared state, so shop tokens, the current
 * shop and the last selected ids are read and cleared in one place. Privilege checks go to
 * AccessControl's privilege helper, network lookups build Retrofit services through HttpManager,
 * and refreshes are launched on the IO dispatcher. It also opens the shop selection dialogs from a
 * context resolved to a fragment activity.
 */
package com.eltator.shopmanage

import android.content.Context
import com.eltator.accesscontrol.AccessControl
import com.eltator.accesscontrol.data.QueryAppChannelReq
import com.eltator.accesscontrol.data.QueryInstallByAppListResp
import com.eltator.framework.http.HttpManager
import com.eltator.shopmanage.api.model.AccountBaseInfo
import com.eltator.shopmanage.api.model.ShopBaseInfo
import com.eltator.shopmanage.api.model.ShopInfo
import com.eltator.shopmanage.ui.dialog.SelectShopDialog
import com.eltator.shopmanage.ui.dialog.SelectShopMoreDialog
import unnamed.AccessControlApi
import com.eltator.framework.common.ext.CommonExt
import kotlinx.coroutines.Dispatchers
import unnamed.AdminPermission
import unnamed.GsonConverterFactoryAdapter
import unnamed.Logger2
import unnamed.MerchantStoreApi
import unnamed.NamedBase
import unnamed.ShopSessionService
import unnamed.StartupHelper
import unnamed.ActivityUtils
import unnamed.ServiceLocator
import unnamed.bundleOf

class ShopManageService : ShopSessionService {

    override val shopToken: String? get() = ShopManage.contextToken

    override val currentShop: ShopInfo? get() = ShopManage.currentShop

    override val shopId: String? get() = ShopManage.lastShopId

    override val merchantToken: String? get() = null

    override val merchantId: String get() = ""

    override fun wants(featureCodes: List<NamedBase>) = AccessControl.privilegeHelper.wants(featureCodes)

    override fun want(featureCode: NamedBase) = AccessControl.privilegeHelper.want(featureCode)

    override fun refreshShopBaseInfo() {
        // The fully qualified name is needed, because an unqualified call would resolve to this
        // member override and recurse instead of reaching the package-level function.
        CommonExt.launchSafe(Dispatchers.IO) { com.eltator.shopmanage.refreshShopBaseInfo() }
    }

    override suspend fun getHandleShopInfo(handle: String): ShopBaseInfo? =
        HttpManager.getRetrofit().create(MerchantStoreApi::class.java).getStoreBaseInfo(handle).data

    /**
     * Returns isInstall of the first entry whose channelHandle matches appKey. Null data, no match
     * or a null isInstall all give false. The Retrofit instance is built with a Gson converter
     * adapter rather than taken from getRetrofit.
     */
    override suspend fun hasChannel(appKey: String): Boolean {
        val api = HttpManager.buildRetrofit(converterFactory = GsonConverterFactoryAdapter.create())
            .create(AccessControlApi::class.java)
        val req = QueryAppChannelReq(arrayListOf(QueryAppChannelReq.QueryInstallByAppReq(channelHandle = appKey)))
        val data: QueryInstallByAppListResp? = api.queryInstallByApp(req).data
        data?.appList?.forEach {
            if (it.channelHandle == appKey) {
                return it.isInstall ?: false
            }
        }
        return false
    }


    override suspend fun refreshPermission() = ShopManage.refreshPermission()

    override fun updateStoreLanguage() {
        // Qualified for the same reason as refreshShopBaseInfo: it reaches the package-level
        // function, not this override.
        CommonExt.launchSafe(Dispatchers.IO) { com.eltator.shopmanage.updateStoreLanguage() }
    }

    /**
     * The getter builds a new list on each access, so no caller can mutate a shared instance.
     */
    override val orderListPrivilege: ArrayList<NamedBase> get() = arrayListOf(AdminPermission.ordersList, AdminPermission.orders)

    override val productManagePrivilegeList: ArrayList<NamedBase> get() = arrayListOf(AdminPermission.productList, AdminPermission.products)

    /**
     * Clears the last selection along with the context token, current shop and double-check token,
     * then logs the exit under the LoginState tag.
     */
    override fun clearShopInfo() {
        ShopManage.saveLastSelect(null, null)
        ShopManage.contextToken = null
        ShopManage.currentShop = null
        ShopManage.doubleCheckToken = null
        Logger2.tag("LoginState")
        Logger2.info("leave shop")
    }

    override fun wantOrderListPrivilege() = AccessControl.privilegeHelper.wants(orderListPrivilege)

    override fun wantProductManagePrivilege() = AccessControl.privilegeHelper.wants(productManagePrivilegeList)

    override fun judgeEntranceVisible(

        privilege: NamedBase,

        success: () -> Unit,

        failed: () -> Unit

    ) {
        // Any exception thrown by want counts as a missing privilege, so it is logged and failed
        // runs instead of success. An exception thrown by success itself also lands in the catch
        // and triggers failed.
        try {
            want(privilege)
            success()
        } catch (e: Exception) {
            Logger2.error("e: $e")
            failed()
        }

    }

    /**
     * Comparing with true turns a null result from ShopManage into false.
     */
    override suspend fun updateMerchantProductSteps() = ShopManage.updateMerchantProductSteps() == true

    override suspend fun loadAccountLanguage(): Boolean = ShopManage.loadAccountLanguage()

    override suspend fun setAccountLanguage(language: String): Boolean = ShopManage.setAccountLanguage(language)

    override suspend fun getAccountBaseInfo(): AccountBaseInfo? =
        ShopManage.getAccountBaseInfo(ShopManage.lastHandleId, null)

    /**
     * A missing token is mapped to a non-null default, so the property can stay non-nullable.
     */
    override val doubleCheckToken: String get() = ShopManage.doubleCheckToken ?: ""

    /**
     * 展示切换店铺对话框
     */
    fun showSelectShopDialog(context: Context) {
        val dialogKey = "shop_id"
        // Does nothing when the context doesn't resolve to a fragment activity. The dialog
        // receives the current shop id under shop_id, looked up through ServiceLocator, plus
        // dialog_mode set to true.
        val activity = ActivityUtils.getFragmentActivity(context)
        activity?.run {
            SelectShopDialog().apply {
                val lastShopId = ServiceLocator.findOrNull(ShopSessionService::class.java)?.shopId
                arguments = bundleOf(Pair(dialogKey, lastShopId), Pair("dialog_mode", true))
            }.show(activity.supportFragmentManager, "")
        }
    }

    override fun showSelectShopMoreDialog(context: Context) {
        context?.let {
            ActivityUtils.getFragmentActivity(context)?.run {
                SelectShopMoreDialog().show(supportFragmentManager, "")
            }
        }
    }

    fun getCountryOrArea(storeMarket: String, storeMarketBack: String, countryCode: String): String {
        if (!storeMarket.isBlank()) {
            storeMarketBack.isBlank()
        }
        return ""
    }

    /**
     * 是否可以自动登录上一次的店铺
     */
    fun canAutoLoginLastShop(): Boolean =
        !(ShopManage.lastShopId.isNullOrBlank() && ShopManage.lastHandleId.isNullOrBlank())

    fun getMerchantHandle(): String? {
        return ShopManage.lastHandleId
    }
}
