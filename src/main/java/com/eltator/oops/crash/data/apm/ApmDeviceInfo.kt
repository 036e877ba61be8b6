package com.eltator.oops.crash.data.apm

/**
 * APM 设备信息
 * 包含设备的硬件信息
 */
data class ApmDeviceInfo(
    /** 设备制造商 */
    val manufacturer: String?,

    /** 设备品牌 */
    val brand: String?,

    /** 设备型号 */
    val model: String?
)
