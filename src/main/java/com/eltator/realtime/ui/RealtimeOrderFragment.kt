package com.eltator.realtime.ui

import androidx.fragment.app.activityViewModels
import com.eltator.baseui.BaseFragment
import com.eltator.datacenter.databinding.DatacenterFragmentRealtimeOrderBinding
import com.eltator.realtime.vm.RealtimeVM
import unnamed.observeInFragment

class RealtimeOrderFragment : BaseFragment<DatacenterFragmentRealtimeOrderBinding>() {
    private val realtimeVm by activityViewModels<RealtimeVM>()

    override fun initViews() {
        // Every emission hands the full region list to the chart.
        observeInFragment(realtimeVm.regionData) {
            binding.regionDataChartView.setOrRefreshData(it)
        }
        // Each overview emission rewrites all three figures and both trend charts together.
        // Amounts are formatted with the overview's own currencyType. The average order value is
        // the amount over the orders, 0 with no orders.
        observeInFragment(realtimeVm.todayOverview) {
            binding.tvOrders.text = NumberUtils.raterInt(it.todayOrderCount)
            binding.tvGmv.text = CurrencyUtil.formatAuto(it.todayVisitAdd, it.currencyType)
            binding.tvAov.text = CurrencyUtil.formatAuto(if (it.todayOrderCount > 0) it.todayVisitAdd / it.todayOrderCount else 0L, it.currencyType)
            binding.aovDataChartView.setOrRefreshData(it.trendData.sumTrendLine)
            binding.orderDataChartView.setOrRefreshData(it.trendData.orderTrendLine)
        }
    }
}
