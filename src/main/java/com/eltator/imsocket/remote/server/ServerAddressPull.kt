package com.eltator.imsocket.remote.server

import com.eltator.framework.common.utils.DeviceUtils
import com.eltator.framework.http.HttpManager
import com.eltator.imsocket.IMEnv
import service.ApListService
import unnamed.Logger2
import kotlin.coroutines.cancellation.CancellationException

/**
 * The work of [ServerAddressStore.pullAddresses]: fetches the long-link (AP) server list of the
 * store's environment, keeps it for the next start, and queues it in place of the old one,
 * leaving out the address in use. On failure the queued addresses stay. Either way the base
 * address is queued when nothing else is.
 */
internal suspend fun pullAddressesTask(store: ServerAddressStore) {
    val apHost = when (store.env) {
        IMEnv.Dev -> "https://registry-dev.example/ap/list"
        IMEnv.Test -> "https://registry-test.example/ap/list"
        IMEnv.Preview -> "https://registry-preview.example/ap/list"
        IMEnv.Prod -> "https://registry.example/ap/list"
    }
    runCatching {
        val body = HttpManager.getRetrofit().create(ApListService::class.java)
            .getAddressList(
                host = apHost,
                header = emptyMap(),
                headers = mapOf(
                    "X-App-Id" to store.appId,
                    "X-Device-Id" to DeviceUtils.deviceId
                )
            ).string()
        store.gson.fromJson(body, ApServerResponse::class.java)?.data?.addresses ?: emptyList()
    }.onSuccess { addresses ->
        Logger2.info("fetch ap server suc, $addresses")
        store.store.putString(store.addressesKey, store.gson.toJson(addresses))
        store.addressQueue.clear()
        addresses.filter { it != store.currentAddress }.forEach { store.addressQueue.offer(it) }
        store.ensureBaseAddress()
    }.onFailure { e ->
        if (e is CancellationException) throw e
        Logger2.info("fetch ap server fail $e")
        store.ensureBaseAddress()
    }
}
