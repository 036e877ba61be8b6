package com.eltator.oops.crash.data.apm

import com.eltator.oops.crash.data.MemoryStorageInfo
import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Each property's snake_case name is put on the backing field through AlternateName, not on the
 * constructor parameter. Only the two local_crash_time fields default to null; every other
 * argument must be passed, even when it is null.
 */
data class ApmExtInfo(
    @field:AlternateName("app_sign")
    val appSign: String?,

    @field:AlternateName("local_launch_time")
    val localLaunchTime: String?,

    // 发生异常的进程
    @field:AlternateName("crash_process")
    val crashProcess: String?,

    // 发生异常的线程
    @field:AlternateName("crash_thread")
    val crashThread: String?,

    // 是否是低内存，以字符串形式保存
    @field:AlternateName("is_low_mem")
    val isLowMem: String?,

    @field:AlternateName("flow_tracks")
    val flowTracks: String?,

    @field:AlternateName("runtime_avail")
    val runtimeAvail: MemoryStorageInfo?,

    @field:AlternateName("runtime_total")
    val runtimeTotal: MemoryStorageInfo?,

    // 额外信息
    @field:AlternateName("extra_info")
    val extraInfo: Map<String, String>?,

    // 原始的 local_crash_time 字符串
    @field:AlternateName("local_crash_time_raw")
    val localCrashTimeRaw: String? = null,

    // 标识 local_crash_time 是否解析失败
    @field:AlternateName("local_crash_time_parse_error")
    val localCrashTimeParseError: Boolean? = null
)
