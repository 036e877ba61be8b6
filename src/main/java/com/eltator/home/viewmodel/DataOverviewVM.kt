package com.eltator.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.eltator.datacenter.api.model.TYPE
import com.eltator.home.model.DataOverviewModel
import unnamed.ChartDataSource
import unnamed.LineChartModel
import unnamed.ServiceLocator

/**
 * The home data-overview pager: one chart card per figure (transaction volume, orders, visitors)
 * for the chosen tab's period (0 today, 1 yesterday, 2 last 7 days, 3 last 30 days).
 * [loadVersion] counts the loads, so the page redraws after each one.
 */
class DataOverviewVM : IHomeModuleVM() {

    val overviewItems = ArrayList<Any>()
    val loadVersion = MutableLiveData(0)

    /** The period tab last asked for (see [setTabIndex]). */
    var currentQuery = 0

    /** Loads the overview of the given period tab again, e.g. on pull-to-refresh. */
    fun loadOverview(index: Int) = setTabIndex(index)

    fun setTabIndex(index: Int) {
        currentQuery = index
        launchBiz {
            val source = ServiceLocator.findOrNull(ChartDataSource::class.java) ?: return@launchBiz
            val data = source.getHomeLineChartData2(index)
            if (index != currentQuery) return@launchBiz
            overviewItems.clear()
            for (type in listOf(TYPE.PayOrderAmt, TYPE.PayOrderCnt, TYPE.Uv)) {
                val model = data[type] ?: continue
                overviewItems.add(DataOverviewModel(index, model.value.toLong(), changeRate(model), model))
            }
            loadVersion.value = (loadVersion.value ?: 0) + 1
        }
    }

    /** The change against the compared period, in percent (0 without a compared value). */
    private fun changeRate(model: LineChartModel): Double {
        val compare = model.compareValue?.toDouble() ?: return 0.0
        if (compare == 0.0) return 0.0
        return (model.value.toDouble() - compare) / compare * 100
    }
}
