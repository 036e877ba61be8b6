package com.eltator.framework.kv

/** A key-value store over one MMKV instance. */
typealias DataKV = unnamed.DataKvStore
