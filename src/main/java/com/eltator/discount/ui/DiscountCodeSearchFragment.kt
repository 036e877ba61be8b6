/*
 * Lists one category of discount groups with search, pull-to-refresh and paging, all driven by
 * DiscountGroupVM. The category comes from the discount_category argument and is handed to the
 * view model in initViews, with discount codes as the default. The list is reloaded on every
 * resume, and the adapter is notified whenever resultLiveData emits. Tapping an item routes to the
 * detail screen with the item's activitySeq and the same category.
 */
package com.eltator.discount.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.databinding.DiscountCodeSearchFragmentBinding
import com.eltator.discount.ui.vm.DiscountGroupVM
import unnamed.AppContextHolder
import unnamed.DiscountGroupViewItem
import unnamed.LoadMoreAdapter
import unnamed.MultiTypeAdapter
import unnamed.RouteBuilder
import unnamed.addClickListener
import unnamed.observeInFragment
import unnamed.setTextFromResource

class DiscountCodeSearchFragment : BaseMvvmFragment<DiscountCodeSearchFragmentBinding, DiscountGroupVM>() {
    private var categoryType: DiscountCategoryType? = null
    private val headerAdapter: MultiTypeAdapter by lazy {
        DiscountItemAdapter(
            DiscountGroupRender(),
            this,
            this::navigateToDetail
        )
    }

    override fun onCreate(bundle: Bundle?) {
        // A missing value, or one that is not a DiscountCategoryType, keeps the current value,
        // which starts as null.
        arguments?.apply {
            categoryType =
                (get("discount_category") as? DiscountCategoryType) ?: categoryType
        }
        super.onCreate(bundle)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume reloads the list, including after coming back from the detail
        // screen.
        viewModel.refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        viewModel.categoryType = categoryType ?: DiscountCategoryType.DISCOUNT_CODE
        binding.apply {
            // Only the automatic-discount category changes the title and search hint; every other
            // category keeps the layout defaults.
            if (categoryType == DiscountCategoryType.AUTO_DISCOUNT) {
                setTextFromResource(R.string.auto_discount, tvTitle)
            }

            closeIv.addClickListener {
                requireActivity().finish()
            }

            searchBar.apply {
                if (categoryType == DiscountCategoryType.AUTO_DISCOUNT) {
                    setHint(AppContextHolder.getApplication().resources.getString(R.string.auto_discount_search_hint))
                }
                hideCancelButton()
                setOnSearchListener {
                    viewModel.search(it)
                }
            }
            refreshLayout.apply {
                setColorSchemeResources(R.color.common_main_blue)
                setOnRefreshListener {
                    viewModel.refresh()
                }
            }
            discountsRcy.apply {
                // ConcatAdapter places the load-more footer after the list items, and the footer's
                // callback asks the view model for the next page.
                adapter = ConcatAdapter(
                    headerAdapter,
                    LoadMoreAdapter(viewModel.loadMoreStatus, this@DiscountCodeSearchFragment) {
                        viewModel.loadMore()
                    }
                )
            }
        }

        observeInFragment(viewModel.emptyState) {
            // The empty view is visible only when emptyState is 2; every other value hides it.
            binding.stateView.inflate().visibility = if (it == 2) View.VISIBLE else View.GONE
        }
        observeInFragment(viewModel.resultLiveData) {
            // The whole list is redrawn because the adapter is not told which rows changed.
            headerAdapter.notifyDataSetChanged()
        }
    }


    fun navigateToDetail(item: DiscountGroupViewItem) {
        RouteBuilder(
            requireContext(),
            "/activity/discount/detail"
        ).apply {
            putString("discount_id", item.discountItemInfo.activitySeq)
            // Falls back to DISCOUNT_CODE, the same default given to the view model.
            putSerializable("discount_category", categoryType ?: DiscountCategoryType.DISCOUNT_CODE)
            navigate()
        }
    }
}
