/*
 * Holds paging and date-range values, defaulting to page 1, size 5, range -7.
 */
package com.eltator.home.model.request

class GetHotSellRank constructor(
    val pageNum: Int = 1,
    val pageSize: Int = 5,
    val dateRang: Int = -7,
)
