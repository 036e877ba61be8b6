package com.eltator.framework.web.core.js.apiModule.common

import com.eltator.framework.kv.DataKV
import com.eltator.framework.kv.DataKVConfig
import com.eltator.framework.kv.DataKVProvider

/**
 * Created on first access. If the check fails, lazy caches nothing and runs this block again on
 * the next access.
 */
val diskCache: DataKV by lazy {
    val config = DataKVConfig("js_disk_cache", false)
    val provider = DataKVProvider.provider
    // the provider has to be initialized before a KV instance can be created
    check(provider.initialized.value)
    provider.factory(config)
}
