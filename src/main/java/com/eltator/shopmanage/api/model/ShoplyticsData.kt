package com.eltator.shopmanage.api.model

/**
 * Holds order count, GMV and UV totals as Long values, none defaulted.
 */
data class ShoplyticsData(
    val totalOrderNumber:Long,
    val totalGmv:Long,
    val totalUv:Long,
)
