/*
 * Holds one lazily created, single-process store named CommonDataKV, opened on first access.
 */
package com.eltator.framework.kv

object CommonDataKV {

    val instance: DataKV by lazy {
        DataKVProvider.provider.get(DataKVConfig("CommonDataKV", false))
    }
}
