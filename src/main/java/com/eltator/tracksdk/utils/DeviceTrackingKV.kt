/*
 * Lazily opens one MMKV store for device tracking, after checking that MMKV is initialised.
 */
package com.eltator.tracksdk.utils

import com.tencent.mmkv.MMKV
import unnamed.Config
import unnamed.DataKvStore

internal object DeviceTrackingKV {
    val kvStore: DataKvStore by lazy {
        check(Config.isMmkvInitialized)
        DataKvStore(MMKV.mmkvWithID("DeviceTrackingSdk", MMKV.SINGLE_PROCESS_MODE))
    }
}
