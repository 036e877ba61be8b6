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
        // Amounts are formatted with the overview's own currencyType.
        observeInFragment(realtimeVm.todayOverview) {
            binding.tvOrders.text = NumberUtils.raterInt(it.todayOrderCount)
            binding.tvGmv.text = CurrencyUtil.formatAuto(it.todayVisitAdd, it.currencyType)
            binding.tvAov.text = CurrencyUtil.formatAuto(it.todayVisitAdd, it.currencyType)
            binding.aovDataChartView.setOrRefreshData(it.trendData.sumTrendLine)
            binding.orderDataChartView.setOrRefreshData(it.trendData.orderTrendLine)
        }
    }
}
