/*
 * Searches discounts by keyword within one category at a time, either discount codes or automatic
 * discounts, and opens a result's detail. The view model holds the keyword, the category and the
 * list. The tabs, the search bar, pull-to-refresh and the load-more footer set that state and then
 * call refresh or loadMore. Each result is copied from displayList into the adapter, and tapping a
 * row of any type goes to the detail screen.
 */
package com.eltator.discount.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.ConcatAdapter
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.UiState
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.databinding.DiscountSearchFragmentBinding
import com.eltator.discount.ui.vm.DiscountSearchVM
import unnamed.BaseDiscountItem
import unnamed.DiscountItem
import unnamed.DiscountItemAdapter
import unnamed.DiscountLastItemDelegate
import unnamed.DiscountSelectDelegate
import unnamed.HeaderItem
import unnamed.HeaderItemAdapter
import unnamed.LastDiscountItem
import unnamed.LoadMoreAdapter
import unnamed.MultiTypeAdapter
import unnamed.OtherDiscountItem
import unnamed.RouteBuilder
import unnamed.bindClick
import unnamed.observeInFragment

/**
 * Searches the discounts by name, in one category at a time (discount codes or automatic
 * discounts, switched by the two tabs); a row opens the discount's detail.
 */
internal class DiscountSearchFragment : BaseMvvmFragment<DiscountSearchFragmentBinding, DiscountSearchVM>() {

    /**
     * Each of the four row types gets a delegate that opens the tapped discount's detail.
     */
    private val adapter = MultiTypeAdapter().apply {
        register(HeaderItem::class.java, HeaderItemAdapter(false) { openDiscountDetail(it) })
        register(DiscountItem::class.java, DiscountItemAdapter(false) { openDiscountDetail(it) })
        register(OtherDiscountItem::class.java, DiscountSelectDelegate(false) { openDiscountDetail(it) })
        register(LastDiscountItem::class.java, DiscountLastItemDelegate(false) { openDiscountDetail(it) })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        val vm = getViewModel()
        with(binding) {
            tvDiscount.bindClick { selectCategory(DiscountCategoryType.DISCOUNT_CODE) }
            tvAutoDiscount.bindClick { selectCategory(DiscountCategoryType.AUTO_DISCOUNT) }
            // A blank query is stored as null before the refresh, so clearing the box reloads the
            // category with no keyword.
            searchBar.setOnSearchListener { keyword ->
                vm.keyword = keyword.takeIf { it.isNotBlank() }
                vm.refresh()
            }
            refreshLayout.setColorSchemeResources(R.color.common_main_blue)
            refreshLayout.setOnRefreshListener { vm.refresh() }
            // The load-more footer sits after the results in one list; it watches loadMoreStatus
            // and asks for the next page.
            discountsRcy.adapter = ConcatAdapter(
                adapter,
                LoadMoreAdapter(vm.loadMoreStatus, this@DiscountSearchFragment) { vm.loadMore() }
            )
        }
        observeInFragment(this, vm.resultLiveData) {
            binding.refreshLayout.isRefreshing = false
            // A copy of displayList goes to the adapter and the whole list is redrawn, which is
            // why the lint warning is suppressed.
            adapter.items = ArrayList(vm.displayList)
            adapter.notifyDataSetChanged()
        }
        // 2 means nothing was found.
        observeInFragment(this, vm.emptyState) { state ->
            binding.stateLayout.showState(if (state == 2) UiState.EMPTY else UiState.CONTENT)
        }
        // Applying the current category last selects its tab and starts the first load once the
        // observers are in place.
        selectCategory(vm.categoryType)
    }

    private fun selectCategory(category: DiscountCategoryType) {
        val vm = getViewModel()
        // Only the chosen tab is selected and only its divider is shown; the other divider is
        // INVISIBLE, so it keeps its space.
        binding.tvDiscount.isSelected = category == DiscountCategoryType.DISCOUNT_CODE
        binding.tvAutoDiscount.isSelected = category == DiscountCategoryType.AUTO_DISCOUNT
        binding.dividerLine.visibility = if (category == DiscountCategoryType.DISCOUNT_CODE) android.view.View.VISIBLE else android.view.View.INVISIBLE
        binding.autoDividerLine.visibility = if (category == DiscountCategoryType.AUTO_DISCOUNT) android.view.View.VISIBLE else android.view.View.INVISIBLE
        vm.categoryType = category
        vm.refresh()
    }

    fun openDiscountDetail(item: BaseDiscountItem) {
        RouteBuilder(requireContext(), "/activity/discount/detail").apply {
            // The detail is opened by activitySeq, with the category taken from the row's
            // autoDiscount flag, not from the selected tab.
            putString("discount_id", item.discountItemInfo.activitySeq)
            putSerializable(
                "discount_category",
                if (item.autoDiscount) DiscountCategoryType.AUTO_DISCOUNT else DiscountCategoryType.DISCOUNT_CODE
            )
        }.navigate()
    }
}
