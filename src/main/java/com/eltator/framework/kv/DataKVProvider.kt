/*
 * Supplies DataKV stores backed by MMKV: initFun initializes MMKV with the app context, and
 * processFun opens a store by the config's name, in multi- or single-process mode from its flag.
 */
package com.eltator.framework.kv

import com.eltator.framework.common.ext.LazyInitOnceProvider
import com.eltator.framework.common.utils.Utils
import com.tencent.mmkv.MMKV

object DataKVProvider {

    val provider = LazyInitOnceProvider<DataKVConfig, DataKV>(
        initFun = {
            MMKV.initialize(Utils.getAppContext())
        },
        processFun = {
            DataKV(MMKV.mmkvWithID(it.name, if (it.multiProcess) MMKV.MULTI_PROCESS_MODE else MMKV.SINGLE_PROCESS_MODE))
        },
    )
}
