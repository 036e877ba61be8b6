/*
 * Holds one overview metric's time range, total, change rate and optional chart, and derives the
 * chart's localized title from the chart's type.
 */
package com.eltator.home.model

import com.eltator.admin.R
import com.eltator.datacenter.api.model.TYPE
import unnamed.AppContextHolder
import unnamed.LineChartModel
import unnamed.MoneyFormatter

data class DataOverviewModel(
    val timeRange: Int,
    val total: Long,
    val changeRate: Double,
    val data: LineChartModel?,
) {
    /**
     * The title is rebuilt on each read; a null chart or an unlisted type yields an empty title.
     */
    val dataTitle: String
        get() = when (data?.type) {
            TYPE.Uv -> AppContextHolder.getAppContext().getString(R.string.Analytics_Visitors)
            TYPE.PayOrderCnt -> AppContextHolder.getAppContext().getString(R.string.Analytics_Orders)
            // The amount title adds a space and the default currency's code.
            TYPE.PayOrderAmt -> {
                AppContextHolder.getAppContext().getString(R.string.Analytics_TransactionVolume) +
                        " " +
                        MoneyFormatter.defaultCurrency.currencyCode

            }
            else -> ""
        }

}
