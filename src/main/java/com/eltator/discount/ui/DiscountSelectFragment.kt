/*
 * Lists the discounts of one category, with pull-to-refresh, search, paging and an extra filter
 * row. The category argument sets the search hint and decides what a tap does: automatic discounts
 * open their editor, and other items are picked or unpicked in DiscountSelectVM. The ViewModel
 * drives the screen through LiveData for list data, empty tips and delete results, and each
 * observer redraws either the list or the empty state. The pick count is written into filterHolder
 * when it is a DiscountFilterListener; filterHolder is only created on the first filter tap.
 */
package com.eltator.discount.ui

import android.app.Activity
import android.content.Intent
import androidx.core.view.isVisible
import unnamed.ActivityResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.databinding.DiscountSelectFragmentBinding
import com.eltator.discount.ui.edit.DiscountEditActivity
import com.eltator.discount.ui.edit.auto.AutoDiscountEditActivity
import com.eltator.discount.ui.model.DiscountType
import com.eltator.discount.ui.vm.DiscountSelectVM
import kotlinx.coroutines.launch
import unnamed.CommonHelper
import unnamed.AppContextHolder
import unnamed.BaseDiscountItem
import unnamed.DiscountFilterListener
import unnamed.FilterHolder
import unnamed.LoadMoreAdapter
import unnamed.MultiTypeAdapter
import unnamed.observeInFragment

class DiscountSelectFragment : BaseMvvmFragment<DiscountSelectFragmentBinding, DiscountSelectVM>() {
    /**
     * Rows are bound by model class: discount codes and automatic discounts both go to
     * onItemClick, and the extra filter row goes to filterItem.
     */
    private val listAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                DiscountCodeListResponse.DiscountItem::class.java,
                DiscountListItemBinder(::onItemClick)
            )
            register(CouponExtraFilterVo::class.java, DiscountFilterExtraBinder(::filterItem))
            register(AutoDiscountResponse::class.java, AutoDiscountListItemBinder(::onItemClick))
            // its rows sit in a ConcatAdapter (before the load-more footer), whose view types are not its own
            tagViewTypes = true
        }
    }
    var filterHolder: FilterHolder? = null

    override fun initViews() {
        // A missing or wrongly typed argument makes this a discount code list.
        viewModel.categoryType =
            (arguments?.getSerializable("type") as? DiscountCategoryType)
                ?: DiscountCategoryType.DISCOUNT_CODE
        binding.searchBar.apply {
            if (viewModel.categoryType == DiscountCategoryType.AUTO_DISCOUNT) {
                setHint(
                    AppContextHolder.getAppContext().resources
                        .getString(R.string.auto_discount_search_hint)
                )
            }
            hideCancelButton()
            // Clearing searchText also matters for the empty state, which chooses its image and
            // text by whether searchText is empty.
            setOnCancelListener {
                cancelSearch()
                finishContent()
                binding.refreshLayout.animateToRefreshing()
            }
            setOnSearchListener {
                binding.refreshLayout.animateToRefreshing()
                viewModel.searchText = it
                viewModel.refresh()
            }
        }
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.common_main_blue)
            setOnRefreshListener { viewModel.refresh() }
        }
        binding.discountsRcy.apply {
            adapter = ConcatAdapter(
                listAdapter,
                LoadMoreAdapter(viewModel.loadMoreStatus, this@DiscountSelectFragment) {
                    viewModel.loadMore()
                }
            )
        }

        observeInFragment(viewModel.displayListData) {
            // isRefreshing is read before the next line clears it. Only a delivery that arrives
            // without the refresh spinner showing ends the ConcatAdapter's load-more state.
            if (!binding.refreshLayout.isRefreshing) {
                binding.discountsRcy.run { (adapter as? ConcatAdapter)?.finishLoadMore() }
            }
            binding.refreshLayout.isRefreshing = false
            binding.discountsRcy.isVisible = true
            binding.emptyTipsContainer.isVisible = false
            // A value that is not a MutableList shows as an empty list instead of failing.
            listAdapter.items = (it as? MutableList<Any>) ?: mutableListOf()
            listAdapter.notifyItemChanged(0)
            listAdapter.notifyDataSetChanged()
        }

        observeInFragment(viewModel.emptyTips) {
            binding.discountsRcy.isVisible = false
            binding.emptyTipsContainer.isVisible = true
            binding.refreshLayout.isRefreshing = false
            // With no search text the ViewModel's own tip is shown; with search text the posted
            // value is ignored and the generic no-result text is used.
            if (viewModel.searchText.isEmpty()) {
                binding.emptyTipsIv.setImageResource(R.drawable.common_page_empty)
                binding.emptyTipsTv.setText(it)
            } else {
                binding.emptyTipsIv.setImageResource(R.drawable.common_search_empty)
                binding.emptyTipsTv.setText(R.string.common_search_no_result)
            }
        }
        observeInFragment(viewModel.deleteResult) {
            // Only a successful delete ends the search, but in both cases the pick count is sent
            // again and the list reloads.
            if (it) {
                binding.searchBar.cancelSearch()
                finishContent()
            }
            countPicks()
            viewModel.refresh()
        }

        viewModel.refresh()
    }

    private fun onItemClick(item: Any?) {
        if (item is DiscountCodeListResponse.DiscountItem) {
            // Auto discounts open the editor and stay on this page. A code is picked or unpicked.
            if (viewModel.categoryType == DiscountCategoryType.AUTO_DISCOUNT) {
                DiscountCategoryType.AUTO_DISCOUNT.entranceAutoDiscountEdit(
                    item.autoDiscountId ?: "",
                    null
                ) {
                    when (it.resultCode) {
                        Activity.RESULT_OK,
                        DiscountUIDispatcher.RESULT_UPDATED -> binding.refreshLayout.animateToRefreshing()

                        DiscountUIDispatcher.RESULT_DELETED -> {
                            binding.searchBar.cancelSearch()
                            finishContent()
                            binding.refreshLayout.animateToRefreshing()
                        }
                    }
                }
            } else if (item is BaseDiscountItem) {
                // a tap picks the code for the batch page's actions, or unpicks it
                viewModel.pick(item)
                listAdapter.notifyDataSetChanged()
                countPicks()
            }
        }
    }

    /** Tells the batch page's shared count how many codes are picked. */
    private fun countPicks() {
        (filterHolder as? DiscountFilterListener)?.selectCount?.element = viewModel.couponSelection.size
    }

    /** Ends the search on the list side, so the next load is no longer limited by the old search text. */
    private fun finishContent() {
        viewModel.searchText = ""
    }

    /**
     * Opens the editor of this category (automatic discounts, or discount codes) for the discount
     * [discountId] (an empty id creates one) of [discountType], and hands its result to [onResult].
     */
    private fun DiscountCategoryType.entranceAutoDiscountEdit(
        discountId: String,
        discountType: DiscountType?,
        onResult: (ActivityResult) -> Unit
    ) {
        val editor = if (this == DiscountCategoryType.AUTO_DISCOUNT) AutoDiscountEditActivity::class.java else DiscountEditActivity::class.java
        val intent = Intent(requireContext(), editor).apply {
            putExtra("discount_id", discountId)
            if (discountType != null) putExtra("discount_type", discountType)
        }
        // Because this runs in the view's lifecycleScope, if the view is destroyed before the
        // editor returns, the coroutine is cancelled and onResult is never called.
        viewLifecycleOwner.lifecycleScope.launch {
            onResult(CommonHelper.startFragmentForResult(this@DiscountSelectFragment, intent))
        }
    }

    private fun filterItem(item: Any?) {
        // The holder is built once and then reused by later filter taps and by countPicks.
        if (filterHolder == null) {
            filterHolder = FilterHolder(requireContext(), childFragmentManager)
        }
        if (item is CouponExtraFilterVo) {
            filterHolder?.entranceForDiscountFilter(item.fromQuery) {
                // An empty filter result removes the row's count listener, and any other result
                // installs one that calls the result's selectCountCallback. Position 0 is then
                // redrawn and the refresh animation starts.
                if (it?.isEmpty == true) {
                    // 如果清空则取消监听
                    item.filterBarCountListener = null
                } else {
                    item.filterBarCountListener = {
                        it.selectCountCallback.invoke()
                    }
                }
                listAdapter.notifyItemChanged(0)
                binding.refreshLayout.animateToRefreshing()
            }
        }
    }
}
