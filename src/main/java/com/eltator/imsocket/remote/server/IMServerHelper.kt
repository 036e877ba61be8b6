/*
 * Keeps a queue of IM server addresses for one environment. On construction it loads the list last
 * cached in a key-value store and falls back to a per-environment base address when that yields
 * nothing, then starts a background fetch from the registry. A successful fetch caches the new
 * list and refills the queue without the address in use. A failed fetch keeps the queue as it is,
 * adds the base address only if the queue is empty, and reports the error.
 */
package com.eltator.imsocket.remote.server

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.eltator.framework.common.ext.CoroutineExt
import com.eltator.framework.common.utils.DeviceUtils
import com.eltator.framework.http.HttpManager
import com.eltator.framework.kv.DataKV
import com.eltator.framework.kv.DataKVConfig
import com.eltator.framework.kv.DataKVProvider
import com.eltator.framework.log.log.ReportLog
import com.eltator.imsocket.IMEnv
import kotlinx.coroutines.Dispatchers
import unnamed.Logger
import service.ApListService
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.cancellation.CancellationException

class IMServerHelper(private val appid: String, private val env: IMEnv) {


    /**
     * check throws IllegalStateException unless the provider is already initialized, so this class
     * must be built after that.
     */
    private val kvStore: DataKV = DataKVProvider.provider.let { provider ->
        check(provider.initialized.value)
        provider.creator(DataKVConfig("IMServerHelper", false)) as DataKV
    }

    /**
     * The environment is part of the key, so each environment caches and reloads its own list.
     */
    private val kvKey = "addresses-$env"

    @Volatile
    var currentAddress: IMServerAddress? = null

    private val gson = GsonBuilder().create()

    val addressQueue = LinkedBlockingQueue<IMServerAddress>()

    init {
        addressQueue.apply {
            // A missing key or a null stored string leaves addresses null, so only the base
            // address is queued.
            kvKey.takeIf { kvStore.contains(it) }
                ?.let { kvStore.getString(it, null) }
                ?.let { json ->
                    gson.fromJson<List<IMServerAddress>>(
                        json,
                        object : TypeToken<List<IMServerAddress>>() {}.type
                    ).also { Logger.e("from kv [env:$env] $it") }
                }
                .let { addresses -> //回退到base服务
                    clear()
                    addresses?.forEach { offer(it) }
                    // This runs after the cached entries are offered, so the base address is added
                    // only when the cache gave none.
                    addBaseAddress()
                }
            Logger.e("load up [env:$env] addressQueue: $this")
        }
        // The fetch runs asynchronously on the IO dispatcher, so the cached or base addresses
        // serve until it completes.
        pullAddresses()
    }


    /**
     * Called after every refill, so callers never find the queue empty once a load or fetch has
     * finished.
     */
    private fun addBaseAddress() {
        //当无服务可用时，降级到基础服务，并回退base地址
        if (addressQueue.isNotEmpty()) return
        val base = when (env) {
            IMEnv.Prod -> IMServerAddress("ap-base.example", 10086)
            IMEnv.Dev -> IMServerAddress("10.130.87.17", 10086)
            IMEnv.Test -> IMServerAddress("ap-base-test.example", 10086)
            IMEnv.Preview -> IMServerAddress("ap-base-preview.example", 10086)
        }
        Logger.e("add base [env:$env] $base")
        addressQueue.offer(base)
    }


    private fun pullAddresses() = CoroutineExt.run(context = Dispatchers.IO) {
        val apHost = when (env) {
            IMEnv.Dev -> "https://registry-dev.example/ap/list"
            IMEnv.Test -> "https://registry-test.example/ap/list"
            IMEnv.Preview -> "https://registry-preview.example/ap/list"
            IMEnv.Prod -> "https://registry.example/ap/list"
        }
        runCatching {
            HttpManager.getRetrofit().create(ApListService::class.java)
                .getAddressList(
                    host = apHost,
                    header = emptyMap(),
                    headers = mapOf(
                        "X-App-Id" to appid,
                        "X-Device-Id" to DeviceUtils.deviceId
                    )
                ).string().let {
                    // A response without data or addresses becomes an empty list, which still
                    // overwrites the cache and leaves only the base address queued.
                    gson.fromJson(
                        it,
                        ApServerResponse::class.java
                    )
                }.data?.addresses ?: emptyList()
        }.onSuccess { addresses ->
            Logger.e("fetch ap server suc, ${addresses}")
            // 转换为String类型存储
            val addressesJson = gson.toJson(addresses)
            kvStore.putString(kvKey, addressesJson)
            Logger.e("to kv [env:$env] ${addresses}")
            addressQueue.clear()
            // Skips the address currently in use, so it is not offered again after a refresh.
            addresses.filter { it != currentAddress }.forEach { addressQueue.offer(it) }
            addBaseAddress()
        }.onFailure { e ->
            if (e is CancellationException) throw e
            Logger.d(e, "fetch ap server fail")
            addBaseAddress()
            val message = buildString {
                append("[Service][aplist] Failed to get ap list, ")
                append(e.message ?: e.localizedMessage)
            }
            val reportLogger = ReportLog.logger()
            // Locking the shared logger instance serializes this write with any other code that
            // locks the same logger.
            synchronized(reportLogger) {
                // 6 is the error priority
                reportLogger.log(6, "IMSocket", message, null)
            }
        }
    }

}
