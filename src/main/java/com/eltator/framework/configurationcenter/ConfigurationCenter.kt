/*
 * Keeps one ConfigurationGroup per group code and hands out typed ReloadableState holders for
 * classes that carry the Configuration annotation. getConfigHolder picks the group code from the
 * annotation and the current env. It seeds a new holder from the group's stored value and caches
 * it by class. suspendRefresh sends the stored group version to the remote API, wipes the stored
 * data on a full response or on failure, passes the result to the group's adapt, and then runs the
 * refresh listeners. Set config before calling getConfigHolder; while it is null, the default
 * group code is used.
 */
package com.eltator.framework.configurationcenter

import com.eltator.framework.configurationcenter.api.ConfigurationCenterRequestData
import com.eltator.framework.configurationcenter.hold.ConfigurationGroup
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ApiClientFactory
import unnamed.ConfigApi
import unnamed.Configuration
import unnamed.DataKvStore
import unnamed.Logger
import unnamed.ReloadableState
import unnamed.isBlankText

object ConfigurationCenter {
	/**
	 * Read only by getConfigHolder; when it is null or PRODUCT, the annotation's plain groupCode
	 * is used.
	 */
	var config: ConfigurationConfig? = null
	/**
	 * A plain map that is not synchronized; getOrPut creates a group on the first access for a
	 * code and reuses it afterwards.
	 */
	internal val groups = mutableMapOf<String, ConfigurationGroup>()
	/**
	 * Copy-on-write, so listeners can be added or removed while suspendRefresh is iterating them.
	 */
	val refreshListeners = CopyOnWriteArrayList<() -> Unit>()

	internal fun getGroup(groupCode: String): ConfigurationGroup {
		return groups.getOrPut(groupCode) { ConfigurationGroup(groupCode) }
	}

	fun <T : Any> getConfigHolder(clazz: Class<T>): ReloadableState<T> {
		val annotation = clazz.getAnnotation(Configuration::class.java)
			?: throw RuntimeException("$clazz must add Configuration annotation")
		// Example: with env TEST and a blank testGroupCode, takeUnless yields null and the elvis
		// falls back to annotation.groupCode.
		val groupCode = when (config?.env) {
			ConfigurationConfig.Env.TEST -> annotation.testGroupCode.takeUnless { it.isBlankText() }
			ConfigurationConfig.Env.PREVIEW -> annotation.previewGroupCode.takeUnless { it.isBlankText() }
			else -> null
		} ?: annotation.groupCode
		val group = getGroup(groupCode)
		val key = annotation.key
		val configs = group.listeners
		// The unchecked cast holds because each class key only ever maps to the holder created for
		// that same class below.
		var holder = configs[clazz] as ReloadableState<T>?
		if (holder == null) {
			// Seeds the holder from locally stored data so it has a value before any refresh; if
			// nothing is stored, the holder is left unforced.
			val downloadConfig = DataKvStore.read(group.store, key)
			holder = ReloadableState(clazz)
			if (downloadConfig != null) {
				holder.force(1, downloadConfig)
			}
			group.configKeys[clazz] = key
			configs[clazz] = holder
		}
		return holder
	}

	suspend fun suspendRefresh(
		host: String, product: String, env: Int, groupCode: String,
		incr: Boolean = true,
		deviceId: String, uid: String?, appVersion: String,
		marketChannel: String?, extensionString: String? = null, extendParam: Map<String, Any>? = null
	) {
		try {
			// extensionString goes under "extension-string" and then all extendParam entries are
			// added, so an extendParam entry with that same key overrides it; with both null, no
			// map is sent.
			val extended = if (extensionString != null || extendParam != null) {
				buildMap<String, Any> {
					if (extensionString != null) put("extension-string", extensionString)
					if (extendParam != null) putAll(extendParam)
				}
			} else {
				null
			}
			// Null when no version was ever stored, so the request carries no version instead of
			// the -1 default.
			val groupVersion = getGroup(groupCode).store.prefs
				.takeIf { it.contains("groupVersion") }
				?.getInt("groupVersion", -1)
			val data = ConfigurationCenterRequestData(
				groupVersion = groupVersion,
				useIncrMode = incr,
				deviceId = deviceId,
				uid = uid,
				appVersion = appVersion,
				marketChannel = marketChannel,
				extendParam = extended
			)
			// env 1 picks the first endpoint; any other value picks the second.
			val url = if (env == 1) {
				"https://config-test.example/config/$groupCode"
			} else {
				"https://config.example/config/$groupCode"
			}
			val apiService = ApiClientFactory.build(3, null, host, product)
				.create(ConfigApi::class.java)
			// A null data field throws here and lands in the generic catch, which clears the
			// cache.
			val result = apiService.fetchConfig(url, data).data!!
			// A non-incremental response replaces the whole group, so the old values are wiped
			// before adapt writes the new ones.
			if (!result.useIncrMode) {
				// 移除当前groupCode下的所有配置
				getGroup(groupCode).store.prefs.edit().clear().apply()
			}
			getGroup(groupCode).adapt(result)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			Logger.e(e)
			// 清除本地缓存
			getGroup(groupCode).store.prefs.edit().clear().apply()
		}
		// Runs after success and after a non-cancellation failure alike.
		refreshListeners.forEach {
			it()
		}
	}
}
