package com.eltator.oops.crash.data.apm

/**
 * APM 接口报文
 */
data class ApmEnvelopeRequest(
    /** 元数据 */
    val meta: ApmMeta,
    /** 事件列表 */
    val events: List<ApmEvent>
)
