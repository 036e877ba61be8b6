/*
 * Statistics query for one activity; omitting currency uses the formatter's default code.
 */
package com.eltator.discount.http.model

import unnamed.MoneyFormatter

data class ActivityStatisticsQueryVo(
    val activitySeq: String, // 活动ID
    val currency: String = MoneyFormatter.defaultCurrency.currencyCode // 统计信息的币种
)
