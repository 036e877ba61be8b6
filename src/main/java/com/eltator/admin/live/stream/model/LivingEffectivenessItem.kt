/*
 * Holds nullable totals for comments, keyword comments, orders and order amount.
 */
package com.eltator.admin.live.stream.model

data class LivingEffectivenessItem(
    val totalComment: Int?, val totalKeyWordComment: Int?, val totalOrderNum: Int?, val totalOrderAmount: Long?
)
