package com.eltator.oops.crash.data.apm

/**
 * APM 附件
 */
data class ApmAttachment(
    /** 文件名称 */
    val name: String,
    /** 文件名字的key */
    val key: String
)
