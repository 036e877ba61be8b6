/*
 * Shows ten progress bars from uvPercents, a region list and a web view map. Selecting a region
 * updates the header and calls dataRender in the page with that region's details. Each today
 * overview calls mapRender with the region distribution, serialized to JSON.
 */
package com.eltator.realtime.ui

import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.datacenter.databinding.DatacenterFragmentRealtimeVisitorBinding
import com.eltator.realtime.vm.RealtimeVM
import com.eltator.realtime.vm.RealtimeVisitorVM
import unnamed.observeInFragment

class RealtimeVisitorFragment : BaseMvvmFragment<DatacenterFragmentRealtimeVisitorBinding,RealtimeVisitorVM>() {
    private val realtimeVm by activityViewModels<RealtimeVM>()

    override fun initViews() {
        val uvViews = ArrayList<ProgressBar>()
        binding.let {
            uvViews.add(it.pb1)
            uvViews.add(it.pb2)
            uvViews.add(it.pb3)
            uvViews.add(it.pb4)
            uvViews.add(it.pb5)
            uvViews.add(it.pb6)
            uvViews.add(it.pb7)
            uvViews.add(it.pb8)
            uvViews.add(it.pb9)
            uvViews.add(it.pb10)
        }
        // Iterates over all ten bars, so uvPercents needs at least ten entries; a value of 0.37
        // sets the progress to 37.
        observeInFragment(viewModel.uvPercents) {
            uvViews.forEachIndexed { i, v ->
                v.progress = (it[i] * 100).toInt()
            }
        }

        observeInFragment(realtimeVm.regionData) {
            // Each regionData emission builds a new adapter with its own click subscription.
            binding.listView.adapter = RegionAdapter(requireActivity()).run {
                items = it

                itemClickSubject.subscribeBy {
                    binding.tvSelectedCountry.text = it.lang
                    binding.iconCountry.setImageResource(it.getIconRes())
                    // The detail list is inlined as JSON into the script call, and the null
                    // callback ignores the result.
                    binding.webView.evaluateJavascript("dataRender(${GsonUtils.toJson(it.detailList)})", null)
                }
                // run returns the configured adapter, so it is the one assigned to the list.
                this
            }
        }
        observeInFragment(realtimeVm.todayOverview) {
            binding.webView.evaluateJavascript("mapRender(${GsonUtils.toJson(it.regionDistribution)})", null)
        }
    }
}
