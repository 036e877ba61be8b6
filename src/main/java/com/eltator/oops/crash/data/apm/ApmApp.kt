package com.eltator.oops.crash.data.apm

/**
 * APM 应用信息
 * 应用版本和环境
 */
data class ApmApp(
    /** 版本名 */
    val release: String,
    /** 环境 */
    val environment: String
)
