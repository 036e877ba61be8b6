/*
 * Lazily opens one multi-process MMKV store for crash data and wraps it in a DataKvStore.
 */
package com.eltator.oops.crash.kv

import com.tencent.mmkv.MMKV
import java.util.Objects
import unnamed.Config
import unnamed.DataKvStore

internal object OopsKV {

    val instance: DataKvStore by lazy {
        // First access throws IllegalStateException unless Config.lazyEnabled is already true.
        check(Config.lazyEnabled)
        DataKvStore(Objects.requireNonNull(MMKV.mmkvWithID("oops_crash_data_kv", MMKV.MULTI_PROCESS_MODE)))
    }
}
