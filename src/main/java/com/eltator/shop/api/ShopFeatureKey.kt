/*
 * Holds the store's enabled feature keys in memory; refresh replaces them with the list from the
 * server, and isFeatureEnabled checks whether a key is in that list.
 */
package com.eltator.shop.api

import unnamed.DeleteAccountApi
import com.eltator.framework.http.HttpManager
import unnamed.ServiceManager

object ShopFeatureKey {
    @JvmField
    val features = arrayListOf<String>()

    @JvmStatic
    fun isFeatureEnabled(key: String?): Boolean {
        if (key.isNullOrEmpty()) return false
        return features.contains(key)
    }

    /**
     * Reloads the enabled feature keys; returns true when the list changed or was not returned.
     */
    suspend fun refresh(): Boolean {
        val result = HttpManager.getRetrofit().create(DeleteAccountApi::class.java).getStoreFeatureKeys()
        val originList = result.data
        var refreshed = true
        if (originList != null) {
            // List equality compares contents in order, so the same keys in a different order
            // count as a change.
            refreshed = features != originList
            features.clear()
            features.addAll(originList)
        }
        return refreshed
    }
}
