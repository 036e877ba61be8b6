/*
 * Extra crash details held as mutable fields, each with a default, so a no-argument instance can
 * be built.
 */
package com.eltator.oops.crash.data

/**
 * Both memory fields start as zeroed MemoryStorageInfo objects, while extraInfo starts null.
 */
data class ExtInfo(
    var appSign: String = "",
    var localLaunchTime: String = "",
    var crashProcess: String = "",
    var crashThread: String = "",
    var isLowMem: String = "",
    var flowTracks: String = "",

    var runtimeAvail: MemoryStorageInfo? = MemoryStorageInfo(),
    var runtimeTotal: MemoryStorageInfo? =   MemoryStorageInfo(),

    var extraInfo: Map<String, String>? = null
)
