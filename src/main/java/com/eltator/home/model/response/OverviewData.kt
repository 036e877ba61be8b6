/*
 * Immutable totals for uv, paid order count and paid amount, plus their Mom rates.
 */
package com.eltator.home.model.response

data class OverviewData(
    val uv: Long,
    val payOrderCnt: Long,
    val payOrderAmt: Long,
    val uvMom: Double,
    val payOrderCntMom: Double,
    val payOrderAmtMom: Double,
)
