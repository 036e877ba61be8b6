/*
 * Shows one channel's conversations in a paged list with a load-more footer, and swaps in a
 * loading, empty or no-filter-results state. The view model's conversation flow feeds the list
 * adapter while the fragment view is resumed. The view model's hasMore value decides whether the
 * footer reports more to load. Connection errors, filter events and assignment events reach the
 * fragment through separate observers tied to the view's lifecycle.
 */
package com.eltator.messagecenter2.ui

import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.divider.ConstantDrawableProvider
import com.eltator.baseui.divider.ConstantSizeProvider
import com.eltator.baseui.divider.FlexibleDividerDecoration
import com.eltator.baseui.divider.SizedDividerDecoration
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.framework.common.ext.dp
import com.eltator.framework.feedback.FeedbackManager
import com.eltator.messagecenter2.api.ConversationAssign
import com.eltator.messagecenter2.databinding.Mc2MessagecenterFragmentConversationListBinding
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.select.ConversationFilterManager
import com.eltator.messagecenter2.viewmodel.ConversationListVM
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.AppPrefsProvider
import unnamed.CommonHelper
import unnamed.ConversationFilter
import unnamed.ConversationListAdapter2
import unnamed.ConversationListAdapter
import unnamed.ConversationListClickListener
import unnamed.ConversationListDelegate
import unnamed.ConversationListObserver
import unnamed.ConversationObserver
import unnamed.CursorUtil
import unnamed.FeedbackHolder
import unnamed.ClickDispatcher3
import unnamed.Log2
import unnamed.LoadMoreHost
import unnamed.LoadMoreStatusItem
import unnamed.MessageEventBus
import unnamed.ConfirmCallback2
import unnamed.DimensionUtils.dpToPxScaled
import unnamed.observeInFragment
import unnamed.setPreventFastOnClick
import unnamed.DiffListAdapter.Companion.submitList

/**
 * 会话列表页面
 */
class ConversationListFragment : BaseMvvmFragment<Mc2MessagecenterFragmentConversationListBinding, ConversationListVM>() {

    /**
     * The callback passed to the adapter scrolls to the top, but only when the list is at rest;
     * see scrollToTopWhenIdle.
     */
    private val listAdapter = ConversationListAdapter(ConversationListDelegate()) {
        lifecycleScope.launch { scrollToTopWhenIdle() }
    }.also {
        // 开启索引越界自动上报时提交反馈
        if (AppPrefsProvider.get().kv.getBoolean("AutoReport-IndexOverFlow", false)) {
            // Runs once per fragment instance, while the adapter is built, and only when the
            // stored flag is already true; the flag is written back as true and one feedback
            // report is sent.
            AppPrefsProvider.get().putBoolean("AutoReport-IndexOverFlow", true)
            FeedbackManager.report(FeedbackHolder.feedbackManager, "ConversationListIndexReport", null, ConfirmCallback2(25), 24)
        }
    }
    /**
     * Footer item added after the conversation rows; each time it asks for a status, it reads
     * hasMore again, so the status always matches the latest paging state.
     */
    val loadMoreAdapter = LoadMoreStatusItem(
        LoadMoreStatus.HIDE,
        "",
        object : LoadMoreHost {
            override fun getLoadMoreStatus(): LoadMoreStatus {
                // Anything but an explicit true, including null before the first page, counts as
                // no more pages: hasMore null gives NO_MORE, true gives LOADING.
                return if (viewModel.hasMore.value != true) LoadMoreStatus.NO_MORE else LoadMoreStatus.LOADING
            }
            override fun loadMore() {
                viewModel.loadMore()
            }
        }
    )

    override fun initViews() {
        binding.apply {
            ivLeft.setPreventFastOnClick(ConversationListClickListener(this@ConversationListFragment, 0))
            tvTitle.text = arguments?.getString("CHANNEL_NAME").orEmpty()

            titleBarSearch.setOnClickListener(ConversationListClickListener(this@ConversationListFragment, 2))
            titleBarFilter.setOnClickListener(ClickDispatcher3(17, this@ConversationListFragment, this))

            //列表
            listRecyclerView.apply {
                // Child adapters share view types instead of getting isolated ones, which the
                // tagged list adapter relies on; order matters, so the footer always sits below
                // the last conversation.
                adapter = ConcatAdapter(
                    ConcatAdapter.Config.Builder()
                    .setIsolateViewTypes(false)
                    .build(), listAdapter.apply {
                    tagViewTypes = true
                    register(ConversationItem::class.java, ConversationListAdapter2(viewModel))
                }, loadMoreAdapter)

                val context = this.context

                val itemHelper = CommonHelper()
                val guard = Log2(15)

                val decoration = SizedDividerDecoration().apply {
                    dividerType = FlexibleDividerDecoration.DividerType.DRAWABLE
                    drawableProvider = ConstantDrawableProvider(
                        context.getDrawable(R.drawable.mc2_messagecenter_conversation_list_divider)
                    )

                    // Rounds half a dp in pixels to the nearest whole pixel, so at density 3 it is
                    // 1.5 + 0.5, truncated to 2 px.
                    sizeProvider = ConstantSizeProvider(
                        (0.5.dp + 0.5f).toInt(),
                    )
                    dividerGuard = guard
                    this.itemHelper = itemHelper
                }
                addItemDecoration(decoration)
            }
            //观察是否还有下一页
            observeInFragment(
                this@ConversationListFragment,
                viewModel.hasMore,
                ConversationListObserver(this@ConversationListFragment, 0)
            )
            //列表每次发生改变
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                // collectLatest drops work for an older list when a newer one arrives, and
                // launchWhenResumed pauses collection while the view is not resumed.
                viewModel.conversationList.collectLatest { list ->
                    AppLogger.logger.log("haha list ${list.size}")
                    listAdapter.submitList(list)
                    val binding = this@ConversationListFragment.binding
                    // A non-empty list shows the content state and skips the empty-view setup
                    // below.
                    if (!list.isEmpty()) {
                        binding.stateLayout.setViewState(0)
                        return@collectLatest
                    }
                    // The empty view depends on filters: with filters chosen it shows "no results"
                    // plus a reset button; with none it shows "no messages" and hides the button.
                    if (ConversationFilterManager.instance.hasSelectedFilters()) {
                        binding.stateLayout.showEmpty(
                            R.drawable.mc2_messagecenter_bg_no_filter,
                            getString(R.string.Common_NoResultsFound)
                        )
                        binding.stateLayout.findViewById<Button>(R.id.btn_reset)?.apply {
                            isVisible = true
                            setOnClickListener(ConversationListClickListener(this@ConversationListFragment, 3))
                        }
                    } else {
                        binding.stateLayout.showEmpty(
                            R.drawable.common_img_no_message, getString(R.string.Message_NoMessagesYet)
                        )
                        binding.stateLayout.findViewById<Button>(R.id.btn_reset)?.isVisible = false
                    }
                    // State view 2 gets a top margin and a white background after each empty-list
                    // setup.
                    binding.stateLayout.getStateView(2)?.apply {
                        updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = dpToPxScaled(0.5f, 12).toInt()
                        }
                        setBackgroundColor(resources.getColor(R.color.white))
                    }
                }
            }

            //链接出错
            observeInFragment(
                this@ConversationListFragment,
                viewModel.connectErrorState,
                ConversationListObserver(this@ConversationListFragment, 1)
            )


            // Both event-bus observers are bound to viewLifecycleOwner, so they stop when the view
            // is destroyed and are added again if it is recreated.
            MessageEventBus.observe(ConversationFilter::class.java).observe(viewLifecycleOwner, ConversationObserver(this@ConversationListFragment, 0))

            MessageEventBus.observe(ConversationAssign::class.java).observe(viewLifecycleOwner, ConversationObserver(this@ConversationListFragment, 1))

            // This is the starting state until the first list arrives; the collector above
            // replaces it on resume.
            binding.stateLayout.setViewState(3)
        }
    }

    /**
     * 列表处于静止状态时，自动滚动会话列表到顶部。
     */
    private fun scrollToTopWhenIdle() {
        // Skips the jump during a drag or fling, so an automatic scroll never overrides the user's
        // own scrolling.
        if (binding.listRecyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        binding.listRecyclerView.scrollToPosition(0)
    }
}
