/*
 * Holds per-timestamp counts of the real-time consumer funnel steps.
 */
package com.eltator.realtime.model

data class RtConsumerData(
    val dt: Long,
    val addCartCnt: Long,
    val completedCheckoutCnt: Long,
    val visitStoreCnt: Long,
    val visitProductCnt: Long,
    val visitCheckoutCnt: Long,
    val visitCartCnt: Long
)
