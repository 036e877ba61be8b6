/*
 * Applies a configuration response from the server to one named MMKV-backed store, then tells the
 * affected listeners. The response's group version and every config value are written first, then
 * the listeners are notified, then stale keys are removed. configKeys and listeners share the same
 * Class keys: configKeys finds the classes bound to a config key, and listeners supplies the
 * ReloadableState that notifyConfig reloads on the main dispatcher.
 */
package com.eltator.framework.configurationcenter.hold

import com.eltator.framework.configurationcenter.api.ConfigurationCenterResponseData
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Config2
import unnamed.DataKvStore
import unnamed.ReloadableState

internal class ConfigurationGroup(groupName: String) {

    init {
        // check throws IllegalStateException when Config2 is not initialized, so construction
        // fails before the store is opened.
        check(Config2.isInitialized)
    }

    /**
     * The !! throws if MMKV returns null for this group ID.
     */
    internal val store = DataKvStore(MMKV.mmkvWithID(groupName, MMKV.SINGLE_PROCESS_MODE)!!)
    internal val configKeys = ConcurrentHashMap<Class<*>, String>()
    internal val listeners = ConcurrentHashMap<Class<*>, ReloadableState<*>>()

    internal suspend fun adapt(data: ConfigurationCenterResponseData) {
        val combinedData = data

        val remoteGroupVersion = combinedData.groupVersion

        store.putValue(remoteGroupVersion, "groupVersion")

        combinedData.configData.forEach { (key, value) ->
            store.putString(key, value)
        }

        // Notification starts only after the loop above has stored every value, so a listener
        // reloaded for one key already finds the rest of the batch in the store.
        combinedData.configData.forEach { (key, value) ->
            notifyConfig(key, value)
        }

        val deleteKeys = combinedData.deleteConfigKeys

        // Incremental mode removes only the listed delete keys; otherwise every registered key absent
        // from configData is removed.
        if (combinedData.useIncrMode) {
            // A null delete list removes nothing.
            deleteKeys?.forEach {
                store.remove(it)
                notifyConfig(it, null)
            }
        } else {
            // 差异计算模式
            val remoteKeys = combinedData.configData.keys
            // Only registered keys are checked. With configKeys {A→"x", B→"y"} and configData
            // {"x"}, "y" is removed and B is reloaded with null.
            for ((_, configKey) in configKeys) {
                if (configKey !in remoteKeys) {
                    store.remove(configKey)
                    notifyConfig(configKey, null)
                }
            }
        }
    }

    suspend fun notifyConfig(key: String, value: String?) {
        withContext(Dispatchers.Main.immediate) {
            // Several classes may share one key, and each of them is reloaded.
            val changedKeys = configKeys.filter { it.value == key }.keys
            changedKeys.mapNotNull { clazz ->
                listeners[clazz]
            }.forEach {
                it.reload(2, value)
            }
        }
    }

}
