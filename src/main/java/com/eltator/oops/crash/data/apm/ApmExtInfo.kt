package com.eltator.oops.crash.data.apm

import com.eltator.oops.crash.data.MemoryStorageInfo
import com.google.gson.annotations.SerializedName

/**
 * Each property's snake_case name is put on the backing field through SerializedName, not on the
 * constructor parameter. Only the two local_crash_time fields default to null; every other
 * argument must be passed, even when it is null.
 */
data class ApmExtInfo(
    @field:SerializedName("app_sign")
    val appSign: String?,

    @field:SerializedName("local_launch_time")
    val localLaunchTime: String?,

    // 发生异常的进程
    @field:SerializedName("crash_process")
    val crashProcess: String?,

    // 发生异常的线程
    @field:SerializedName("crash_thread")
    val crashThread: String?,

    // 是否是低内存，以字符串形式保存
    @field:SerializedName("is_low_mem")
    val isLowMem: String?,

    @field:SerializedName("flow_tracks")
    val flowTracks: String?,

    @field:SerializedName("runtime_avail")
    val runtimeAvail: MemoryStorageInfo?,

    @field:SerializedName("runtime_total")
    val runtimeTotal: MemoryStorageInfo?,

    // 额外信息
    @field:SerializedName("extra_info")
    val extraInfo: Map<String, String>?,

    // 原始的 local_crash_time 字符串
    @field:SerializedName("local_crash_time_raw")
    val localCrashTimeRaw: String? = null,

    // 标识 local_crash_time 是否解析失败
    @field:SerializedName("local_crash_time_parse_error")
    val localCrashTimeParseError: Boolean? = null
)
