/*
 * Shows a paged list of ShopLogRsp entries with pull-to-refresh and a date-range filter. The
 * activity-scoped ShopOpLogVm owns the paging adapter and the filter state. This fragment
 * registers the item delegate and adds a retry footer. It turns refresh load states into the
 * error, loading, empty and content views of stateLayout. Picking or resetting a range updates the
 * view model and then refreshes the adapter, and resultLiveData keeps the filter label current.
 */
package com.eltator.shop.setting.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.shop.setting.models.ShopLogRsp
import com.eltator.shop.setting.vm.ShopOpLogVm
import unnamed.LoadMoreItemDelegate
import unnamed.Logger2
import unnamed.OpLogItemDelegate
import unnamed.bind
import unnamed.observeInFragment

class ShopOpLogFragment : BaseMvvmFragment<com.eltator.shop.databinding.ShopOpLogFragmentBinding, com.eltator.shop.setting.vm.ShopOpLogVm>() {

    class PagingCallback(callback: () -> Unit) : LoadMoreItemDelegate(callback)

    /**
     * This value is passed to viewModel.initData in initViews.
     */
    var epLogToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing or non-String argument keeps the current value.
        epLogToken = (arguments?.get("ep_log_token") as? String) ?: epLogToken
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        binding.ivLeft.bind {
            finishWithBackAnim()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.common_main_blue)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.adapter.refresh()
        }
        binding.clFilter.bind {
            popupFilterWindow()
        }
        binding.recyclerView.apply {
            viewModel.adapter.register(ShopLogRsp::class.java, OpLogItemDelegate())
            // The RecyclerView gets the adapter wrapped with the footer, not viewModel.adapter
            // itself; the footer's callback retries the failed page load.
            adapter = viewModel.adapter.withLoadStateFooter(PagingCallback { viewModel.adapter.retry() })
        }
        // initData runs after the delegate is registered and the adapter is attached.
        viewModel.initData(epLogToken)
        viewModel.adapter.addLoadStateListener { loadState ->
            Logger2.instance.log("loadStateChange ${loadState.refresh} ${loadState.source}")
            // view states: 0 content, 1 error, 2 empty, 3 loading
            when (loadState.refresh) {
                is LoadState.Error -> {
                    // On error the spinner stops and the error view shows with root_view's
                    // background cleared; its retry button is made visible and reloads from the
                    // start.
                    binding.refreshLayout.isRefreshing = false
                    binding.apply {
                        stateLayout.setViewState(1)
                        stateLayout.findViewById<ConstraintLayout>(R.id.root_view)?.background = null
                        val retry = stateLayout.findViewById<View>(R.id.btn_retry)
                        retry?.visibility = View.VISIBLE
                        retry?.setOnClickListener {
                            viewModel.adapter.refresh()
                        }
                    }
                }

                is LoadState.Loading -> {
                    binding.apply {
                        // Loading leaves the pull-to-refresh spinner as it is; the error and
                        // not-loading branches stop it.
                        stateLayout.setViewState(3)
                    }
                }

                is LoadState.NotLoading -> {
                    // With zero items the empty view shows, and its reset button clears the time
                    // filter and then refreshes.
                    val hasData = viewModel.adapter.itemCount != 0
                    binding.apply {
                        if(hasData){
                            stateLayout.setViewState(0)
                        }else{
                            stateLayout.setViewState(2)
                            stateLayout.findViewById<View>(R.id.tv_reset)?.setOnClickListener {
                                viewModel.resetTimeFilter()
                                viewModel.adapter.refresh()
                            }
                        }
                        refreshLayout.isRefreshing = false

                    }
                }
            }
        }
        observeInFragment(this, viewModel.resultLiveData) {
            // Each result stops the spinner and sets the label from its begin and end values.
            binding.refreshLayout.isRefreshing = false
            binding.apply {
                updateFilterText(startTime = it.begin, endTime = it.end)
            }
        }
    }

    /**
     * Equal blank values show the all-dates string, and an equal non-blank value shows that one
     * date. Different values show "start – end", so "a" and "b" give "a – b". Both null counts as
     * equal, isBlank yields null rather than true, and the label is set to null.
     */
    private fun Any.updateFilterText(startTime: String? ,endTime: String?) {
        if(startTime == endTime){
            if(startTime?.isBlank() == true){
                binding.tvLabel.text = getString(R.string.shop_all_date)
            }else{
                binding.tvLabel.text = startTime
            }

        }else{
            binding.tvLabel.text = "$startTime – $endTime"
        }
    }

    /**
     * When defeatTime is false, the dialog gets the current range preselected, with the end sent
     * as endTimeStamp plus 86400000; for example, an endTimeStamp of 0 is sent as "86400000".
     */
    private fun popupFilterWindow() {
        showDialog<ShopTimeFilterDialog> {
            Bundle().apply {
                putParcelable("styleData", SelectTimeStyle(startTimeText = null))
                if (!viewModel.defeatTime) {
                    putString("endTime", (viewModel.endTimeStamp + 86400000).toString())
                    putString("startTime", viewModel.startTimeStamp.toString())
                }
            }
        }.result(this) {
            // The dialog's startTime and endTime results become the new filter, and refresh
            // reloads the list from the first page.
            viewModel.setTimeFilter(startTime = it["startTime"], endTime = it["endTime"])
            viewModel.adapter.refresh()
        }

    }

    /**
     * Because the view model is activity-scoped, it and its adapter outlive this fragment's view.
     */
    override fun createViewModel(): ShopOpLogVm = activityViewModels<ShopOpLogVm>().value

}
