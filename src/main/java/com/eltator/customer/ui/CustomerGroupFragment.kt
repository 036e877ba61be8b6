/*
 * Shows the list of customer groups with pull-to-refresh, a search entry and a create button. The
 * adapter is bound to viewModel.customerGroups, and uiState from CustomerGroupVm switches between
 * the list and the empty state. initViews reports the page view, wires the views and the state
 * observer, then requests the first load without refresh.
 */
package com.eltator.customer.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.UiState
import com.eltator.customer.databinding.CustomerGroupFragmentBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerGroupInfoData
import com.eltator.customer.ui.vm.CustomerGroupVm
import com.eltator.search.api.SearchFrom
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CustomerGroupBinder
import unnamed.ETrackAnalyticsModule
import unnamed.MultiTypeAdapter
import unnamed.ViewClickBinder

class CustomerGroupFragment : BaseMvvmFragment<CustomerGroupFragmentBinding, CustomerGroupVm>() {

    internal val adapter = MultiTypeAdapter()

    /**
     * Refresh-timeout job; it is cancelled before each new refresh so at most one timeout stays
     * pending.
     */
    private var dataLoader: Job? = null

    override fun initViews() {
        // 页面埋点
        with(ETrackAnalyticsModule) {
            // Page view report with the customer search origin passed as the from parameter.
            trackOwner().reportPage(
                "6513",
                sectionId = "025",
                params = mapOf("from" to SearchFrom.CUSTOMER.from)
            )
        }

        binding.run {
            llLoadMore.rvLoadMoreTv.visibility = View.VISIBLE
            llLoadMore.rvLoadMoreIv.visibility = View.GONE

            // The search icon opens the search page and reports the search bar click for the
            // custom group page.
            ivCustomerSearch.setOnClickListener {
                CustomerAllFragment.GO2SEARCH_FRAGMENT.activityNav(requireContext()).navigation()
                CustomerTea.search_bar.report(
                    pageParams = CustomerPageId.p_0025_custom_group.pageId,
                    customerListFilter = "01"
                )
            }
            adapter.register(CustomerGroupInfoData::class.java, CustomerGroupBinder())
            adapter.setItems(viewModel.customerGroups)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Nested scrolling is turned off on the list.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = adapter
            refreshLayout.setColorSchemeResources(R.color.common_main_blue)
            refreshLayout.setOnRefreshListener {
                viewModel.requestData(true)
                dataLoader?.cancel()
                dataLoader = lifecycleScope.launch {
                    clearRefreshAfterDelay(binding)
                }
            }
            ViewClickBinder.bindClick(create) {
                viewModel.onCreateClick(this@CustomerGroupFragment)
            }
            viewModel.uiState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    // Content shows the list, hides the empty view, stops the spinner, re-enables
                    // the app bar and redraws all rows from the shared list.
                    UiState.CONTENT -> {
                        refreshLayout.visibility = View.VISIBLE
                        emptyState.root.visibility = View.GONE
                        refreshLayout.isRefreshing = false
                        emptyState.anchor.visibility = View.VISIBLE
                        emptyState.shrink.visibility = View.VISIBLE
                        emptyState.collapsed.visibility = View.GONE
                        disableAppBarLayout(false)
                        adapter.notifyDataSetChanged()
                    }

                    // Empty replaces the list with the empty state and disables the app bar.
                    UiState.EMPTY -> {
                        refreshLayout.visibility = View.GONE
                        emptyState.root.visibility = View.VISIBLE
                        disableAppBarLayout(true)
                    }

                    // Error only stops the spinner; loading and refresh leave the views as they
                    // are.
                    UiState.ERROR -> {
                        refreshLayout.isRefreshing = false
                    }

                    UiState.LOADING -> {

                    }

                    UiState.REFRESH -> {
                    }
                }
            }
            // The first load runs after the observer is registered and is not a refresh.
            viewModel.requestData(false)
        }
    }

    private suspend fun clearRefreshAfterDelay(binding: CustomerGroupFragmentBinding) {
        //防御
        delay(10000)
        // Only clears when the spinner is still running after 10 seconds.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = false
        }
    }

}
