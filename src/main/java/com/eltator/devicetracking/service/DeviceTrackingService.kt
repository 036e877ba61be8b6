/*
 * Provides device tokens through DeviceTokenProvider, returning the token cached in the tracking
 * key-value store while its stored expiry lies ahead, and otherwise querying TrackingApi with the
 * cached token. SDK initialization requires the SDK to be pre-initialized first.
 */
package com.eltator.devicetracking.service

import com.eltator.tracksdk.DeviceTrackingSdk
import com.eltator.tracksdk.TrackingApi
import com.eltator.tracksdk.utils.DeviceTrackingKV

import unnamed.AppContextHolder
import unnamed.DataKvStore
import unnamed.DeviceTokenProvider
import unnamed.Preconditions

class DeviceTrackingService : DeviceTokenProvider {

    override suspend fun getDeviceToken(): String? {
        val context = AppContextHolder.getContext()
        val token = DataKvStore.getString(DeviceTrackingKV.kvStore, "TOKEN")
        // Reuse the cached token while it has not expired yet.
        if (token != null && System.currentTimeMillis() < DeviceTrackingKV.kvStore.prefs.getLong("EXPIRE_TIME", -1L)) {
            // A missing EXPIRE_TIME reads as -1, so this path is taken only when a future expiry
            // has been stored.
            DeviceTrackingSdk.initialize(context)
            return token
        }
        return TrackingApi.queryDeviceToken(context, token)
    }

    override fun initDeviceTrackingSdk() {
        val context = AppContextHolder.getContext()
        if (DeviceTrackingSdk.isPreInitialized) {
            DeviceTrackingSdk.initialize(context)
            return
        }
        Preconditions.fail("you must use preInit() first !!")
    }
}
