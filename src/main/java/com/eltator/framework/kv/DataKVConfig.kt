package com.eltator.framework.kv

/** One key-value store: its MMKV id, and whether several processes share it. */
data class DataKVConfig(
    val name: String,
    val multiProcess: Boolean,
)
