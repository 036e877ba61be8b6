/*
 * Immutable realtime totals; hasData is true when at least one of the five fields is non-zero.
 */
package com.eltator.analysis.model

data class RealtimeSummaryData(
    val dt: Long,
    val uv: Long,
    val pv: Long,
    val createOrderAmt: Long,
    val createOrderCnt: Long
) {
    fun hasData() = dt != 0L || uv != 0L || pv != 0L || createOrderAmt != 0L || createOrderCnt != 0L
}
