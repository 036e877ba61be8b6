/*
 * Lists recent live records with pull-to-refresh and paging. The records adapter is chained with a
 * load-more footer in a ConcatAdapter. listUpdate redraws the whole list, and uiStateAlias stops
 * the refresh spinner.
 */
package com.eltator.admin.live.create.ui

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.live.api.http.model.LiveRecordVO
import com.eltator.admin.live.create.databinding.LiveCreateRecentlyLiveRecordActivityBinding
import com.eltator.admin.live.create.vm.RecentlyLiveRecordVM
import unnamed.ActivityHolder2
import unnamed.LoadMoreAdapter
import unnamed.MultiTypeAdapter
import unnamed.RecentRecordDelegate
import unnamed.observeWithOwner

class RecentlyLiveRecordActivity: ActivityHolder2<LiveCreateRecentlyLiveRecordActivityBinding, RecentlyLiveRecordVM>() {
    private val adapter = MultiTypeAdapter().apply {
        register(LiveRecordVO::class.java, RecentRecordDelegate())
    }
    override fun onBindingReady() {
        with(binding) {
            swipeRefresh.apply{
                // The spinner shows from the start and stays until uiStateAlias first emits.
                isRefreshing = true
                setColorSchemeResources(com.eltator.admin.R.color.common_main_blue)
                setOnRefreshListener {
                    // true reloads from the start; the footer passes false to fetch the next page.
                    viewModel.loadData(true)
                }
            }
        }
        observeWithOwner(viewModel.uiStateAlias){
            binding.swipeRefresh.isRefreshing = false
        }

        observeWithOwner(viewModel.listUpdate){
            adapter.notifyDataSetChanged()
        }

        with(binding) {
            recyclerView.apply {
                adapter = ConcatAdapter(
                        this@RecentlyLiveRecordActivity.adapter.apply {
                            tagViewTypes = true
                            // The item list is set once here from viewModel.items; later changes
                            // reach the screen only through the listUpdate redraw.
                            items = viewModel.items
                        },
                        LoadMoreAdapter(viewModel.loadMoreStatus, this@RecentlyLiveRecordActivity) {
                            // The footer asks for more only while hasNextPage is true, so reaching
                            // the end does nothing.
                            if (viewModel.hasNextPage) viewModel.loadData(false)
                        }
                )
                layoutManager = LinearLayoutManager(this@RecentlyLiveRecordActivity)
            }
            back.setOnClickListener {
                finish()
            }
        }
    }
}
