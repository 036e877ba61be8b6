/*
 * Holds the IM server addresses for one app id and environment in a blocking queue that callers
 * take from. Construction requires Config2.isUseAppServer and loads the JSON list saved in MMKV
 * under a key for the environment. When none was saved it falls back to a built-in base address,
 * then starts a pull on Dispatchers.IO.
 */
package com.eltator.imsocket.remote.server

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.eltator.imsocket.IMEnv
import com.tencent.mmkv.MMKV
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Config2
import unnamed.DataKvStore
import unnamed.Logger2

class ServerAddressStore(internal val appId: String, internal val env: IMEnv) {

    init {
        check(Config2.isUseAppServer)
    }

    // special sp for IMServerHelper.
    internal val store: DataKvStore = DataKvStore(MMKV.mmkvWithID("IMServerHelper", MMKV.SINGLE_PROCESS_MODE))

    internal val addressesKey: String = "addresses-$env"

    internal val gson = GsonBuilder().create()

    val addressQueue: LinkedBlockingQueue<IMServerAddress> = LinkedBlockingQueue()

    @Volatile
    var currentAddress: IMServerAddress? = null

    internal fun ensureBaseAddress() {
        // Leaves out the fallback when any address is already queued; each environment maps to one
        // base host on port 10086.
        if (addressQueue.isNotEmpty()) {
            return
        }
        val baseAddress = when (env) {
            IMEnv.Prod -> IMServerAddress("service-ap-fb.store.example", 10086)
            IMEnv.Dev -> IMServerAddress("10.130.87.17", 10086)
            IMEnv.Test -> IMServerAddress("service-api-test-fb.store-staging.example", 10086)
            IMEnv.Preview -> IMServerAddress("service-ap-fb-preview.store.example", 10086)
        }
        Logger2.info("add base [env:$env] $baseAddress")
        addressQueue.offer(baseAddress)
    }

    /**
     * This block runs after every property above is initialized, which it needs. Saved JSON that
     * is absent or null gives an empty list, while malformed JSON makes fromJson throw.
     */
    init {
        val addresses = if (addressesKey.isNotEmpty() && store.prefs.contains(addressesKey)) {
            store.prefs.getString(addressesKey, null)?.let { gson.fromJson<List<IMServerAddress>>(it, object : TypeToken<List<IMServerAddress>>() {}.type).apply {
                Logger2.info("from kv [env:$env] $this")
            } }
        } else {
            null
        } ?: listOf()
        addressQueue.run {
            clear()
            addresses.forEach {
                this.offer(it)
            }
        }
        ensureBaseAddress()
        Logger2.info("load up [env:$env] addressQueue: $addressQueue")
        // The launched Job is not kept here, so the pull keeps running after the constructor
        // returns.
        pullAddresses()
    }

    internal fun pullAddresses(): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            pullAddressesTask(this@ServerAddressStore)
        }
    }

}
