/*
 * Keeps the list of previously signed-in accounts in an MMKV store as one Gson JSON string and
 * loads it lazily into memory. getAccountList drops entries older than thirty days and saves if
 * any were dropped. It then returns a copy with the signed-in user first, adding that user if
 * absent. saveCache writes the in-memory list back under the same key.
 */
package com.eltator.login.service

import com.eltator.login.api.model.AccountCacheInfo
import com.eltator.login.LoginManager
import com.eltator.shoplineloginsdk.AuthCore
import com.tencent.mmkv.MMKV
import unnamed.Config2
import unnamed.GsonProvider
import unnamed.LoginProvider
import unnamed.DataKvStore
import unnamed.ServiceLocator
import unnamed.AppLogger

/**
 * 缓存账号
 */
internal object LoginAccountCache {
    val kvStore: DataKvStore

    init {
        val flag = Config2.featureEnabled.value
        // Initialization throws IllegalStateException when the feature flag is off, so the first
        // access to this object fails before the store is opened.
        check(flag)
        kvStore = DataKvStore(MMKV.mmkvWithID("login_data_KV", MMKV.SINGLE_PROCESS_MODE))
    }

    /**
     * The list is read from storage on first access only. Later changes stay in memory until
     * saveCache writes them back. LoginManager.cacheAccount changes it in place (getAccountList
     * hands out copies).
     */
    val cacheList: ArrayList<AccountCacheInfo> by lazy(::initCacheList)

    private fun initCacheList(): ArrayList<AccountCacheInfo> {
        val kv = kvStore.getString("login_data")
        // A missing or empty stored value yields an empty list instead of being handed to Gson.
        if (kv.isNullOrEmpty()) {
            return arrayListOf()
        }
        return GsonProvider.gson.fromJson<ArrayList<AccountCacheInfo>>(
            kv, CacheListTypeToken().type
        )
    }

    /** 获取已登录账号列表 */
    fun getAccountList(): ArrayList<AccountCacheInfo> {
        AppLogger.log("LoginAccountCache", "getCachedAccount size=${cacheList.size}")
        val expiredList: ArrayList<AccountCacheInfo> =
            ArrayList<AccountCacheInfo>()
        val currentTimeStamp = System.currentTimeMillis()
        for (it in cacheList) {
            //根据最后一次登录时间判断过期，超过一个月即过期
            if(currentTimeStamp-it.timeStamp>1000L*60*60*24*30){
             expiredList.add(it)
            }
        }
        if (expiredList.size>0){
            cacheList.removeAll(expiredList)
            saveCache()

        }

        // When signed out, the caller gets a plain copy in stored order.
        if (!LoginManager.instance.isLogin) {

            return ArrayList<AccountCacheInfo>().apply {
                addAll(cacheList)
            }
        }
        val authCore = AuthCore.getInstance().userId
        val first = cacheList.find { it.uid == authCore }
        return if (first == null) {
            ArrayList<AccountCacheInfo>().apply {
                val currentTimeStamp = System.currentTimeMillis()
                val loginName = ServiceLocator.getService(LoginProvider::class.java)?.getLoginAccountDisplay()
                    ?: ""
                add(
                    AccountCacheInfo(
                        authCore, currentTimeStamp, loginName
                    )
                )
                addAll(cacheList)
            }
        } else {
            ArrayList<AccountCacheInfo>().apply {
                addAll(cacheList)
                // The copy has the same order as cacheList, so the index found there removes the
                // same entry from the copy before it is moved to the front.
                if (cacheList.first() != first) {
                    removeAt(cacheList.indexOf(first))
                    add(0, first)
                }
            }
        }
    }

    /** 更新已登录账号历史 */
    fun saveCache() {
        AppLogger.log("LoginAccountCache", "saveCacheToKV size=${cacheList.size}")
        val json =
            GsonProvider.gson.toJson(cacheList)
        kvStore.putString("login_data", json)
    }

}
