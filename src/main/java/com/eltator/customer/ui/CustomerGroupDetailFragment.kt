/*
 * Shows one customer group: a header with the group name, creation time, a query-condition text
 * that folds to two lines behind an expand toggle, and a total count, above a paged customer list
 * that CustomerGroupDetailVm feeds. readArguments fills groupInfo and fromByCreate before
 * initViews wires the header, the list and the observers. The adapter and the view model share the
 * same customers list, so listChange events only pick between a full redraw and a range insert for
 * an appended page, while loadMoreStatus drives the footer and state layout. Sort changes from the
 * popup or from the activity-scoped sort view model go through reloadAfterDelay, which keeps one
 * loadJob so only the latest reload runs.
 */
package com.eltator.customer.ui

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.view.SimpleStateLayout.Companion.STATE_CONTENT
import com.eltator.baseui.view.SimpleStateLayout.Companion.STATE_LOADING
import com.eltator.customer.databinding.CustomerFragmentGroupDetailBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerGroupInfoData
import com.eltator.customer.ui.adapter.vb.data.ListCustomerBaseVo
import com.eltator.customer.ui.vm.CustomerGroupDetailSortVm
import com.eltator.customer.ui.vm.CustomerGroupDetailVm
import com.eltator.customer.ui.vm.bean.GroupSortInfo
import com.eltator.framework.common.ext.dp2px
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.CustomerListItemBinder
import unnamed.MultiCallback
import unnamed.MultiTypeAdapter
import unnamed.TextViewLineCounter
import unnamed.getScreenSize
import unnamed.observeInFragment

class CustomerGroupDetailFragment :
    BaseMvvmFragment<CustomerFragmentGroupDetailBinding, CustomerGroupDetailVm>() {

    /**
     * 是否是创建后查看
     */
    private var fromByCreate: Boolean = false

    /**
     * The pending reload started by reloadAfterDelay; it is cancelled and replaced on each call
     * and cancelled again in onDestroy.
     */
    private var loadJob: Job? = null
    /**
     * Whether the query text is shown in full; initViews reads it to choose the first layout and
     * the tvExpend click flips it.
     */
    var expanded = false
    var groupInfo: CustomerGroupInfoData = CustomerGroupInfoData()
    val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Scoped to the activity, so the sort choice is shared with other fragments of the same
     * activity and survives this fragment.
     */
    internal val sortViewModel by activityViewModels<CustomerGroupDetailSortVm>()


    override fun initViews() {
        binding.run {
            // Local groups hide the creation time, the query section and the toggle, and take
            // their total from groupInfo.total rather than from the view model.
            if (groupInfo.isLocalData) {
                tvGroupName.text = groupInfo.getGroupName()
                createTime.visibility = View.GONE
                viewDivider1.visibility = View.GONE
                tvQueryTitle.visibility = View.GONE
                tvQueryContent.visibility = View.GONE
                tvExpend.visibility = View.GONE
                tvTotalCount.text = groupInfo.getGroupCount(groupInfo.total)
            } else {
                tvGroupName.text = groupInfo.getGroupName()
                createTime.text = groupInfo.getCreateTime()
                // Query text falls back from data, to the saved search condition string, to empty.
                val data = groupInfo.data?.toString() ?: groupInfo.searchSaveInfo?.getConditonStr() ?: ""
                tvQueryContent.text = data
                context?.let { ctx ->
                    val maxWidth =
                        ctx.getScreenSize()[0] - (40.dp2px() + 0.5f).toInt()
                    val textCount =
                        TextViewLineCounter.countTextLines(
                            ctx,
                            maxWidth,
                            13f,
                            data
                        )
                    // Collapsed text of two lines or fewer hides the toggle; longer collapsed text
                    // is clamped to two lines with an end ellipsis and the toggle shown; expanded
                    // text shows every line and the toggle reads collapse, even when the text is
                    // short.
                    when {
                        !expanded && textCount <= 2 -> tvExpend.visibility = View.GONE
                        textCount > 2 && !expanded -> {
                            tvQueryContent.maxLines = 2
                            tvQueryContent.ellipsize = TextUtils.TruncateAt.END
                            tvExpend.visibility = View.VISIBLE
                        }

                        expanded -> {
                            tvQueryContent.maxLines = Int.MAX_VALUE
                            tvQueryContent.ellipsize = null
                            tvExpend.text = getString(R.string.customer_collapse)
                        }
                    }
                }

                tvTotalCount.text =
                    groupInfo.getGroupTotalInfo(viewModel.totalCount.value ?: 0L)

                // Flipping expanded reapplies the same two layouts the initial check uses, and
                // also sets the toggle label back to expand when folding.
                tvExpend.setOnClickListener {
                    expanded = !expanded
                    if (expanded) {
                        tvQueryContent.maxLines = Int.MAX_VALUE
                        tvQueryContent.ellipsize = null
                        tvExpend.text = getString(R.string.customer_collapse)
                    } else {
                        tvQueryContent.maxLines = 2
                        tvQueryContent.ellipsize = TextUtils.TruncateAt.END
                        tvExpend.text = getString(R.string.customer_expand)
                    }
                }
            }

            observeInFragment(this@CustomerGroupDetailFragment, viewModel.listChange) { event ->
                when (event) {
                    // The shared customers list is emptied here, so the adapter sees the cleared
                    // list on the redraw.
                    ListEvent.Clear -> {
                        viewModel.customers.clear()
                        adapter.notifyDataSetChanged()
                    }

                    ListEvent.InsertAll -> {
                        // A first-page or refresh load redraws everything; only a next-page load
                        // notifies a range.
                        if (viewModel.isLoadNext.not()) {
                            adapter.notifyDataSetChanged()
                            return@observeInFragment Unit
                        }
                        // the appended page: its rows are the last ones
                        val appended = viewModel.listEvent.value?.count ?: CustomerGroupDetailVm.PAGE_SIZE
                        adapter.notifyItemRangeInserted(
                            viewModel.customers.size - appended,
                            appended
                        )
                    }
                }
            }
            observeInFragment(this@CustomerGroupDetailFragment, viewModel.loadMoreStatus) {
                when (it) {
                    LoadMoreStatus.LOADING -> {
                        stateLayout.viewState = STATE_LOADING
                        llLoadMore.rvLoadMoreTv.visibility = View.GONE
                        llLoadMore.rvLoadMoreIv.visibility = View.VISIBLE
                    }

                    LoadMoreStatus.ERROR -> {
                        stateLayout.viewState = STATE_CONTENT
                        swipeRefresh.isRefreshing = false
                        llLoadMore.rvLoadMoreTv.visibility = View.VISIBLE
                        llLoadMore.rvLoadMoreIv.visibility = View.GONE
                        llLoadMore.rvLoadMoreTv.text = getString(R.string.cc_global_comm_network_error)
                        // Tapping the error text retries only the next page, not the whole list.
                        llLoadMore.rvLoadMoreTv.setOnClickListener {
                            viewModel.requestLoadMore()
                        }
                    }

                    LoadMoreStatus.NO_MORE -> {
                        stateLayout.viewState = STATE_CONTENT
                        swipeRefresh.isRefreshing = false

                        // With zero or one customer the end-of-list text stays hidden.
                        if (viewModel.customers.size <= 1) {
                            llLoadMore.rvLoadMoreTv.visibility = View.GONE
                            return@observeInFragment Unit
                        }
                        llLoadMore.rvLoadMoreTv.visibility = View.VISIBLE
                        llLoadMore.rvLoadMoreTv.setOnClickListener(null)
                        llLoadMore.rvLoadMoreIv.visibility = View.GONE
                        llLoadMore.rvLoadMoreTv.text =
                            getString(R.string.customer_material_no_more_data)
                    }

                    LoadMoreStatus.HIDE -> {
                        stateLayout.viewState = STATE_CONTENT
                        swipeRefresh.isRefreshing = false
                        llLoadMore.rvLoadMoreTv.visibility = View.GONE
                        llLoadMore.rvLoadMoreIv.visibility = View.GONE
                    }
                }
            }

            observeInFragment(this@CustomerGroupDetailFragment, viewModel.totalCount) {
                // Search-condition groups show the total-info format; other groups show the plain
                // group count of the emitted value.
                if (groupInfo.isSearchConditions()) {
                    tvTotalCount.text = groupInfo.getGroupTotalInfo(viewModel.totalCount.value ?: 0L)
                } else {
                    tvTotalCount.text = groupInfo.getGroupCount(it ?: 0L)
                }
            }

            val emptyHorizontalPadding = (16.dp2px() + 0.5f).toInt()
            emptyState.emptyStateLayout.setPadding(emptyHorizontalPadding, emptyHorizontalPadding, emptyHorizontalPadding, (46.dp2px() + 0.5f).toInt())
            tvSort.setOnClickListener {
                // The popup opens on the current sort name, defaulting to LATEST_BUY_TIME.nameV2;
                // a picked sort is stored in the sort view model and the returned info reloads the
                // list.
                CustomerSortPopup.show(requireContext(), sortViewModel.sortInfo.value?.name ?: EnumCustomerSort.LATEST_BUY_TIME.nameV2,
                    object : CustomerSortPopup.Provider {
                        override fun onDismiss() {
                        }

                        override fun onSortChange(sortType: String) {
                            reloadAfterDelay(sortViewModel.updateSortInfo(sortType, groupInfo))
                        }
                    })
            }

            swipeRefresh.isRefreshing = false
            swipeRefresh.setColorSchemeResources(R.color.common_main_blue)
            // Pull-to-refresh reloads the first page with the current sort, and
            // clearRefreshAfterDelay stops the spinner if it is still running after 10 seconds.
            swipeRefresh.setOnRefreshListener {
                viewModel.requestLoadData(true, groupInfo, sortViewModel.sortInfo.value)
                lifecycleScope.launch {
                    clearRefreshAfterDelay()
                }
            }
            stateLayout.viewState = 3
            CustomerListItemBinder().let {
                adapter.register(ListCustomerBaseVo::class.java, it)
                adapter.tagWithViewType = true
            }
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context)
            // The adapter holds the view model's own list, which is why the observers above only
            // notify and never copy data.
            adapter.setItems(viewModel.customers)
            recyclerView.adapter = adapter
            // 只上报一次加载更多区域的曝光
            var hasReported = false
            // the title and next-page handling of the scroll (MultiCallback's group-detail case)
            val titleAndPaging = MultiCallback(4, this@CustomerGroupDetailFragment, Ref.BooleanRef())
            // Scroll events go to titleAndPaging first, then the footer exposure check runs.
            nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, x: Int, y: Int, oldX: Int, oldY: Int ->
                titleAndPaging.onScrollChange(v, x, y, oldX, oldY)
                val height = llLoadMore.root.height
                val lastVisiblePosition =
                    recyclerView.findViewHolderForAdapterPosition(viewModel.customers.size - 1)
                var rect = Rect()
                llLoadMore.root.getGlobalVisibleRect(rect)
                val y = rect.bottom
                rect = Rect()
                lastVisiblePosition?.itemView?.getGlobalVisibleRect(rect)
                val y2 = rect.top
                // The footer bottom must sit more than one footer height below the last row's top,
                // but less than the window's decor height, and the list must hold more than one
                // customer.
                if (!hasReported && y - y2 > height && (
                            y - y2 < requireActivity().window.decorView.height
                        ) &&
                    viewModel.customers.size > 1
                ) {
                    hasReported = true
                    TrackUtil.reportPvWithoutParent(
                        viewLifecycleOwner,
                        S0011,
                        arguments
                    )
                }
            }
            observeInFragment(this@CustomerGroupDetailFragment, sortViewModel.sortInfo) {
                // Each emitted sort updates the label and reloads the first page.
                tvSort.text = sortViewModel.getSortText(it.name)
                reloadAfterDelay(it)
            }
        }
    }

    fun reloadAfterDelay(sortInfo: GroupSortInfo?) {
         loadJob?.cancel()
        loadJob =  lifecycleScope.launch {
            // When opened right after creation the reload waits 1000 ms first; a newer call
            // cancels this job during the wait, so only the last sort is requested.
            if (fromByCreate) delay(1000)
            viewModel.requestLoadData(true, groupInfo, sortInfo)
        }
    }

    private suspend fun clearRefreshAfterDelay() {
        //防御
        delay(10000)
        // Only clears when still refreshing, so a refresh that already ended is left alone.
        if (binding.swipeRefresh.isRefreshing == true) {
            binding.swipeRefresh.isRefreshing = false
        }
    }


    /**
     * Missing or mistyped arguments keep the current defaults; groupInfo and fromByCreate are set
     * before super.readArguments runs.
     */
    override fun readArguments(savedInstanceState: Bundle?) {
        (arguments?.get("CUSTOMER_GROUP_INFO") as? CustomerGroupInfoData)?.let {
            groupInfo = it
        }
        fromByCreate = arguments?.get("CUSTOMER_FROM_BY_CREATE") as? Boolean ?: fromByCreate
        super.readArguments(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        loadJob?.cancel()
    }
}
