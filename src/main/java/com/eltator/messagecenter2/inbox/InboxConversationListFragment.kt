/*
 * Shows the inbox conversation list with a paging footer, filter and search entry points, and
 * empty or error states. Rows come from the view model's conversationFlow and are diffed into a
 * ConcatAdapter that holds the rows followed by the load-more footer. The footer's status is read
 * from hasMore and is rebound whenever that value changes. Filter, assignment and merge events
 * from EventBus are forwarded to the view model, which then updates the flow.
 */
package com.eltator.messagecenter2.inbox

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Button
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.divider.ConstantDrawableProvider
import com.eltator.baseui.divider.ConstantSizeProvider
import com.eltator.baseui.divider.FlexibleDividerDecoration
import com.eltator.baseui.divider.SizedDividerDecoration
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.framework.common.ext.CommonExt.toPx
import com.eltator.messagecenter2.api.ConversationAssign
import com.eltator.messagecenter2.databinding.Mc2MessagecenterFragmentConversationListBinding
import com.eltator.messagecenter2.event.ConversationMergedEvent
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.select.ConversationFilterManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ConversationFilter
import unnamed.InboxFragmentClickListener
import unnamed.SelectAddressListener
import com.eltator.messagecenter2.select.SelectMsgDialog
import unnamed.ConversationItemDelegate
import unnamed.DiffListAdapter
import unnamed.DiffListAdapter.Companion.submitList
import unnamed.DimensionUtils
import unnamed.DividerMarginProvider
import unnamed.DividerVisibilityProvider
import unnamed.EventBus
import unnamed.LoadMoreAdapter2
import unnamed.LoadMoreHost
import unnamed.bindClick
import unnamed.observeInFragment

class InboxConversationListFragment: BaseMvvmFragment<Mc2MessagecenterFragmentConversationListBinding, InboxConversationListVM>() {

    /**
     * 消息列表的适配器
     */
    private val listAdapter = DiffListAdapter(
        diffCallback = ConversationItemDiffCallback(),
        { lifecycleScope.launch { scrollToTopIfIdle() } }
    )

    /**
     * 加载更多的适配器
     */
    val loadMoreAdapter = LoadMoreAdapter2(object : LoadMoreHost {
        override fun getLoadMoreStatus(): LoadMoreStatus {
            return when {
                // LOADING only when hasMore is exactly true; a false or not-yet-set value shows
                // NO_MORE.
                viewModel.hasMore.value == true -> LoadMoreStatus.LOADING
                else -> LoadMoreStatus.NO_MORE
            }
        }

        override fun loadMore() {
            val vm = viewModel
            // Paging requests are ignored until the view model reports that its first load is
            // done.
            if (!vm.initialLoaded) return
            vm.loadMore()
        }
    })

    override fun initViews() {
        with(binding) {
            ivLeft.bindClick {
                activity?.finish()
            }

            tvTitle.apply {
                setEms(12)
                text = getString(R.string.Message_OnlineStoreMessage)
            }

            // Opens the inbox message search page.
            titleBarSearch.setOnClickListener(InboxFragmentClickListener(this@InboxConversationListFragment, 1))

            titleBarFilter.setOnClickListener {
                // Opens the filter page; its selection count is shown beside the filter button.
                SelectMsgDialog(SelectAddressListener(10, this, this@InboxConversationListFragment))
                    .showFromContext(requireContext())
            }

            listRecyclerView.apply {
                listAdapter.tagViewTypes = true
                listAdapter.register(ConversationItem::class.java, ConversationItemDelegate(viewModel))
                // The load-more footer always sits after the last conversation row.
                adapter = ConcatAdapter(listAdapter, loadMoreAdapter)
                // Adding 0.5f before toInt rounds to the nearest pixel instead of truncating; for
                // example, 1.5 becomes 2, and 1.2 becomes 1.
                val divider = (toPx(0.5) + 0.5f).toInt()
                val decoration = SizedDividerDecoration()
                decoration.dividerType = FlexibleDividerDecoration.DividerType.DRAWABLE
                decoration.drawableProvider = ConstantDrawableProvider(
                    context.getDrawable(R.drawable.mc2_messagecenter_conversation_list_divider)
                )
                decoration.sizeProvider = ConstantSizeProvider(divider)
                decoration.visibilityProvider = DividerVisibilityProvider(15)
                decoration.marginProvider = DividerMarginProvider()
                addItemDecoration(decoration)
                // With no animator, each submitted list is applied to the rows without change
                // animations.
                itemAnimator = null
            }

            observeInFragment(this@InboxConversationListFragment, viewModel.hasMore) {
                // The footer does not watch hasMore itself, so it must be rebound to read the new
                // status.
                loadMoreAdapter.notifyDataSetChanged()
            }

            viewModel.conversationFlow
                .onEach {
                    listAdapter.submitList(it)
                    // An empty list has two cases. With active filters, it shows the no-results
                    // state with a reset button. Without filters, it shows the no-messages state
                    // with the button hidden.
                    if (it.isEmpty()) {
                        if (ConversationFilterManager.instance.hasSelectedFilters()) {
                            stateLayout.showEmpty(
                                R.drawable.mc2_messagecenter_bg_no_filter,
                                getString(R.string.Common_NoResultsFound)
                            )
                            stateLayout.findViewById<Button>(R.id.btn_reset)?.apply {
                                visibility = View.VISIBLE
                                setOnClickListener {
                                    // Resetting clears the selection count beside the filter
                                    // button, since the filters it counted are cleared.
                                    binding.tvSelectCount.isVisible = false
                                    viewModel.resetConversationFilterWithNotify()
                                }
                            }
                        } else {
                            stateLayout.showEmpty(
                                R.drawable.common_img_no_message,
                                getString(R.string.Message_NoMessagesYet)
                            )
                            stateLayout.findViewById<Button>(R.id.btn_reset)?.apply {
                                visibility = View.GONE
                            }
                        }
                        // The state view is restyled each time an empty state is shown.
                        stateLayout.getStateView(2)?.also {
                            it.updateLayoutParams<MarginLayoutParams> {
                                topMargin = DimensionUtils.dpToPx(0.5f, 12).toInt()
                            }
                            it.setBackgroundColor(it.resources.getColor(R.color.white))
                        }
                    } else {
                        stateLayout.setViewState(0)
                    }
                }
                .flowOn(Dispatchers.Main.immediate)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            observeInFragment(this@InboxConversationListFragment, viewModel.connectionError) {
                // The banner is only ever made visible here; a false value leaves it unchanged.
                if (it) {
                    binding.connectionError.isVisible = it
                }
            }

            // Observed through the view's lifecycle, so filter updates stop when the view is
            // destroyed.
            EventBus.observe(ConversationFilter::class.java)
                .observe(viewLifecycleOwner) {
                    viewModel.searchConditionUpdated(it)
                }

            EventBus.observe(ConversationAssign::class.java)
                .observe(viewLifecycleOwner) {
                    // Any assignment event triggers a full refresh; its contents are not read.
                    viewModel.refreshListAndReloadIndex()
                }

            EventBus.observe(ConversationMergedEvent::class.java).observe(this@InboxConversationListFragment) { event ->
                viewModel.conversationMerged(event)
            }

            stateLayout.setViewState(3)
        }
    }

}
