/*
 * Shows the home data overview as pages in vpData, with a dot indicator and a four-tab period
 * selector. The adapter renders DataOverviewModel items from the view model's overviewItems, and
 * each change of loadVersion redraws all pages. Selecting a tab maps its position to a PeriodType,
 * posts it as HomeDataOverviewTabEvent, stores the index in the view model and reports a view
 * event. The indicator is styled first and then linked to vpData.
 */
package com.eltator.home.ui

import android.graphics.Color
import com.google.android.material.tabs.TabLayout
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.datacenter.api.model.PeriodType
import com.eltator.framework.common.ext.CommonExt
import com.eltator.home.databinding.FragmentDataOverviewBinding
import com.eltator.home.model.DataOverviewModel
import com.eltator.home.model.HomeDataOverviewTabEvent
import com.eltator.home.viewmodel.DataOverviewVM
import unnamed.DataOverviewDelegate
import unnamed.DimensionUtils
import unnamed.ETrackSdkModule
import unnamed.EventBus
import unnamed.MultiTypeAdapter
import unnamed.observeIn

class DataOverviewFragment : BaseMvvmFragment<FragmentDataOverviewBinding, DataOverviewVM>() {

    val adapter = MultiTypeAdapter()

    override fun initViews() {
        adapter.register(DataOverviewModel::class.java, DataOverviewDelegate())
        adapter.setItems(viewModel.overviewItems)
        binding.vpData.adapter = adapter

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions 0 to 2 map to TODAY, YESTERDAY and LAST_7_DAYS, and any other
                // position, 3 included, falls to LAST_30_DAYS.
                val periodType = when(tab.position) {
                    0 -> {
                        PeriodType.TODAY
                    }
                    1 -> {
                        PeriodType.YESTERDAY
                    }
                    2 -> {
                        PeriodType.LAST_7_DAYS
                    }
                    else -> {
                        PeriodType.LAST_30_DAYS
                    }
                }
                EventBus.with(HomeDataOverviewTabEvent::class.java).post(HomeDataOverviewTabEvent(periodType))
                viewModel.setTabIndex(tab.position)
                // Only positions 0 to 3 report a view event, so a later position still selects
                // LAST_30_DAYS above but reports nothing.
                when (tab.position) {
                    0 -> ETrackSdkModule.reportViewEventDefaults(tab.view, "2842", "001", "002", "004")
                    1 -> ETrackSdkModule.reportViewEventDefaults(tab.view, "2843", "001", "002", "005")
                    2 -> ETrackSdkModule.reportViewEventDefaults(tab.view, "2844", "001", "002", "006")
                    3 -> ETrackSdkModule.reportViewEventDefaults(tab.view, "2845", "001", "002", "007")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        binding.indicatorView.apply {
            params.style = 4
            setIndicatorGap(DimensionUtils.toPx(0.5f, 6).toInt())
            params.size = 4
            // Adding 0.5 before toInt rounds to the nearest whole pixel, e.g. 10.5 px becomes
            // 11.0. The dot width below uses the same rounding.
            params.radius = (CommonExt.dpToPx(4) + 0.5f).toInt().toFloat()

            val unselectedColor = Color.parseColor("#D7DBE7")
            val selectedColor = Color.parseColor("#356DFF")
            params.normalColor = unselectedColor
            params.selectedColor = selectedColor

            val width = (CommonExt.dpToPx(4) + 0.5f).toInt().toFloat()
            val height = DimensionUtils.toPx(0.5f, 10).toInt().toFloat()
            params.dotWidth = width
            params.dotHeight = height
            setupWithViewPager(binding.vpData)
        }

        observeIn(viewModel.loadVersion) {
            adapter.notifyDataSetChanged()
        }

        // The starting index is set straight in the view model, so unlike a tab selection it posts
        // no HomeDataOverviewTabEvent and reports nothing.
        viewModel.setTabIndex(0)
    }
}
