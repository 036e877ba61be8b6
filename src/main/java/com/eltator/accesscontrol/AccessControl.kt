/*
 * Keeps the privilege checker for the entered shop and rebuilds it from the remote privilege tree,
 * then adds or removes the MC and live channel keys according to the channel configuration.
 * requestToRefreshPrivilege loads the tree through loadRemotePrivilege and replaces privilegeStore
 * with a filled PrivilegeCheckInterceptor, or with an AccessDeniedErrorHandler when loading fails.
 * It then asks getAppChannelConfig, which may call hasMerchantChannels, how to adjust the channel
 * keys. PrivilegeHelper reads privilegeStore at each call, so its checks follow whichever store
 * the last refresh installed.
 */
package com.eltator.accesscontrol

import com.eltator.accesscontrol.data.PrivilegeData
import com.eltator.accesscontrol.data.QueryAppChannelReq
import com.eltator.configurationcenter.bean.AppChannelConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.framework.http.HttpManager
import com.eltator.shop.api.ShopFeatureKey
import unnamed.AccessControlApi
import unnamed.AccessDeniedErrorHandler
import unnamed.AdminPermission
import unnamed.AppLogger
import unnamed.GsonConverterFactoryAdapter
import unnamed.LoginRequiredGuard
import unnamed.PrivilegeStore
import unnamed.NamedBase
import unnamed.PrivilegeCheckInterceptor
import unnamed.PrivilegeSet
import kotlin.coroutines.cancellation.CancellationException

object AccessControl {
    /** The checks against the entered shop's privileges: want throws when one is missing. */
    val privilegeHelper: PrivilegeHelper get() = PrivilegeHelper

    object PrivilegeHelper {
        fun want(privilege: NamedBase) = privilegeStore.process(privilege)

        fun wants(privileges: List<NamedBase>) = privilegeStore.processAll(privileges)
    }

    /**
     * Starts as LoginRequiredGuard.DEFAULT and is replaced by each refresh; the channel
     * adjustments cast its store to PrivilegeSet whenever it is not an AccessDeniedErrorHandler.
     */
    var privilegeStore: PrivilegeStore = LoginRequiredGuard.DEFAULT

    /**
     * Returns an (mc, live) pair in which true means add that channel key, false means remove it
     * and null means leave it. Returns null when checkConfig fails, when neither channel is 0 or
     * 2, or when the channel query throws.
     */
    private suspend fun getAppChannelConfig(): Pair<Boolean?, Boolean?>? {
        val configHolder = ConfigurationCenter.getConfigHolder(AppChannelConfig::class.java).get()
        AppLogger.info("onAppChannelConfigChange " + configHolder)

        if (!configHolder.checkConfig()) {
            return null
        }

        // configValue 0: decided by the merchant's installed channels, 2: channel switched off
        if (configHolder.mc?.configValue == 0 || configHolder.live?.configValue == 0) {
            // Any failure of the channel query, cancellation included, is logged and yields null,
            // so no channel key is changed.
            try {
                val channels = hasMerchantChannels()

                // For example, mc=0 and live=2 with channels (true, true) gives (true, false); any
                // value other than 0 or 2 gives null for that side.
                val hasMc = if (configHolder.mc?.configValue == 0) {
                    channels.first
                } else if (configHolder.mc?.configValue == 2) {
                    false
                } else {
                    null
                }
                val hasLive = if (configHolder.live?.configValue == 0) {
                    channels.second
                } else if (configHolder.live?.configValue == 2) {
                    false
                } else {
                    null
                }

                return Pair(hasMc, hasLive)

            } catch (e: Throwable) {
                AppLogger.error(e, "getAppChannelConfig error")
            }

            return null
        }

        // Reached only when neither side is 0, so no network call is made; for example, mc=2 and
        // live=1 gives (false, null).
        if (configHolder.mc?.configValue == 2 || configHolder.live?.configValue == 2) {

            return Pair(if (configHolder.mc?.configValue == 2) false else null,
                    if (configHolder.live?.configValue == 2) false else null)
        }

        return null
    }

    /**
     * Builds its own Retrofit with a Gson converter. A channel counts only when an entry for it is
     * installed and has both privilege flags true; a null response or a missing entry leaves that
     * channel false.
     */
    private suspend fun hasMerchantChannels(): Pair<Boolean, Boolean> {
        val retrofit = HttpManager.buildRetrofit(
                null, null, GsonConverterFactoryAdapter.create()
        )

        val accessControlApi = retrofit.create(AccessControlApi::class.java)
        val req = QueryAppChannelReq(mutableListOf(
                QueryAppChannelReq.QueryInstallByAppReq(channelHandle = QueryAppChannelReq.ChannelHandle.MC.value),
                QueryAppChannelReq.QueryInstallByAppReq(channelHandle = QueryAppChannelReq.ChannelHandle.LIVE.value)))
        val resp = accessControlApi.queryInstallByApp(req).data


        var hasMc = false
        var hasLive = false

        resp?.appList?.forEach {
            if (it.channelHandle == QueryAppChannelReq.ChannelHandle.MC.value) {
                if (it.isInstall == true && it.hasFkPrivilege == true && it.hasPrivilege == true) {
                    hasMc = true
                }
            }

            if (it.channelHandle == QueryAppChannelReq.ChannelHandle.LIVE.value) {
                if (it.isInstall == true && it.hasFkPrivilege == true && it.hasPrivilege == true) {
                    hasLive = true
                }
            }
        }
        return Pair(hasMc, hasLive)
    }

    private suspend fun loadRemotePrivilege(): List<PrivilegeData>? {
        AppLogger.tag("Privilege").info("loadRemotePrivilege")
        try {
            val retrofit = HttpManager.getRetrofit()
            val accessControlApi = retrofit.create(AccessControlApi::class.java)
            val rsp = accessControlApi.queryPrivilegeTree().data
            AppLogger.tag("Privilege").info("loadRemotePrivilege return $rsp")
            return rsp
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops; any other error
            // becomes null, which the refresh treats as access denied.
            if (e is CancellationException) throw e
            AppLogger.tag("Privilege")
                    .info("loadRemotePrivilege error ${e.toString()}")
        }
        return null
    }

    /**
     * Returns true when ShopFeatureKey.refresh() reports true or the privileges changed. They
     * count as changed when loading first fails, when loading succeeds after a non-interceptor
     * store, or when the adjusted new set differs from the previous interceptor's set.
     */
    suspend fun requestToRefreshPrivilege(): Boolean {
        var result = false
        var previousStore: PrivilegeSet? = null
        // The channel keys are read before the new privileges are applied, and the same keys are
        // then added or removed below.
        val oldShopFeatureKeyLive = AdminPermission.live
        val oldShopFeatureKeyMC = AdminPermission.mc
        val oldShopFeatureKeyData = ShopFeatureKey.refresh()


        val rawPrivilege = loadRemotePrivilege()
        if (rawPrivilege == null) {
            // True only on entering the denied state, so repeated load failures report no
            // privilege change.
            result = privilegeStore !is AccessDeniedErrorHandler
            privilegeStore = AccessDeniedErrorHandler()
        } else {
            val newStore = PrivilegeCheckInterceptor()
            val allAuth = mutableListOf<NamedBase>()
            rawPrivilege.forEach { v -> allAuth.addAll(v.getAllPrivilege()) }
            AppLogger.info("getAllPrivilege $allAuth")

            // The new set is filled in place, and the channel adjustments below mutate this same
            // set through privilegeStore.
            val storeValue = newStore.store as PrivilegeSet
            storeValue.privileges.clear()
            storeValue.privileges.addAll(allAuth)

            val currentStore = privilegeStore
            if (currentStore is PrivilegeCheckInterceptor) {
                // The comparison runs after the channel adjustments below, so both sides are
                // compared with the same adjustments applied.
                previousStore = currentStore.store as PrivilegeSet
            } else {
                result = true
            }

            privilegeStore = newStore
        }

        // A denied store skips the channel adjustments, and previousStore stays null on that path.
        if (privilegeStore !is AccessDeniedErrorHandler) {
            val merchantConfig = getAppChannelConfig()
            if (merchantConfig != null) {
                // Keys are added only when absent and removed only when present, so an unchanged
                // decision leaves the set as it was.
                if (merchantConfig.first == true) {
                    val v = (privilegeStore.store as PrivilegeSet).privileges
                    if (!v.contains(oldShopFeatureKeyMC)) {
                        v.add(oldShopFeatureKeyMC)
                    }
                } else if (merchantConfig.first == false) {
                    val v = (privilegeStore.store as PrivilegeSet).privileges
                    if (v.contains(oldShopFeatureKeyMC)) {
                        v.remove(oldShopFeatureKeyMC)
                    }
                }

                if (merchantConfig.second == true) {
                    val v = (privilegeStore.store as PrivilegeSet).privileges
                    if (!v.contains(oldShopFeatureKeyLive)) {
                        v.add(oldShopFeatureKeyLive)
                    }
                } else if (merchantConfig.second == false) {
                    val v = (privilegeStore.store as PrivilegeSet).privileges
                    if (v.contains(oldShopFeatureKeyLive)) {
                        v.remove(oldShopFeatureKeyLive)
                    }
                }
            }
        }



        // Overrides the result set above whenever a previous interceptor existed.
        previousStore?.let { result = it.privileges != (privilegeStore.store as PrivilegeSet).privileges }

        AppLogger.info("requestToRefreshPrivilege $oldShopFeatureKeyData $result")


        // The feature-key refresh result is ORed in, so a feature change alone still reports true.
        return oldShopFeatureKeyData || result
    }

}
