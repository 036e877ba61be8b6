package com.eltator.oops.crash.data.apm

/**
 * APM 事件
 */
data class ApmEvent(
    /** 事件ID */
    val id: String,

    /** 事件时间 */
    val ts: Long,

    /** 事件类型 */
    val type: String,

    /** 载体字段 */
    val payload: ApmPayload
)
