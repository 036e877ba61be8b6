/*
 * Lists gift card products in a paged RecyclerView, filtered by tab positions 0 to 5 and a search
 * keyword, with select-all, disable, resend and create buttons. initViews builds the adapter stack
 * and click handlers, hands viewModel.items to the adapter by reference, and then registers six
 * LiveData observers. Searching, switching tabs and leaving edit mode follow the same order: set
 * viewModel.keyword, scroll to the top, show the spinner, then ask the view model to load. edit
 * and refresh only toggle loading2 between true and false. gotoCreateGiftcardProduct either starts
 * the create screen or routes to a no-privilege page that lists the required codes.
 */
package com.eltator.product.ui

import android.content.Intent
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter

import com.google.android.material.tabs.TabLayout
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.product.databinding.GiftcardListFragmentBinding
import com.eltator.product.viewmodel.GiftcardListVM

import java.util.ArrayList

import kotlinx.coroutines.launch

import unnamed.ActivityRouteBuilder
import unnamed.AdminPermission
import unnamed.CommonClickListener
import unnamed.CommonHelper
import unnamed.DimensionUtils
import unnamed.FragmentCallback
import unnamed.GiftCardItemDelegate
import unnamed.GiftcardClickListener
import unnamed.GiftcardItemCallback
import unnamed.GiftcardListClickListener
import unnamed.GiftcardListObserver
import unnamed.GiftcardObserver
import unnamed.GiftcardRefreshListener
import unnamed.ListDividerDecoration
import unnamed.LiveDataBinder
import unnamed.LoadMoreAdapter
import unnamed.MultiItemAdapter
import unnamed.SelectItem
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.ViewClickBinder

/**
 *     desc  : 礼品卡商品列表
 */
class GiftcardListFragment : BaseMvvmFragment<GiftcardListFragmentBinding, GiftcardListVM>(),
    ProductUiListener {

    /**
     * Read only by TabSelectHandler. While it is null, every tab change stores a null keyword and
     * so drops any search text.
     */
    var keywordProvider: GiftcardSwitchListener? = null

    /**
     * Stays null until initViews runs. It is assigned inside the also block before the
     * ConcatAdapter is built around it.
     */
    var delegateAdapter: MultiItemAdapter? = null

    /**
     * Uses the same sequence as a tab change but leaves the tab filter alone, so only the keyword
     * changes before refresh.
     */
    override fun onSearch(query: String?) {
        viewModel.keyword = query
        binding.recyclerView.scrollToPosition(0)
        binding.swipeRefresh.isRefreshing = true
        viewModel.refresh()
    }

    override fun initViews() {

        //下拉刷新
        with(binding) {
            swipeRefresh.setColorSchemeResources(R.color.common_main_blue)
            swipeRefresh.setOnRefreshListener(GiftcardRefreshListener(this@GiftcardListFragment, 0))

            // The divider height is 0.5 dp passed through dpToPx, and toInt truncates the result
            // to whole pixels.
            recyclerView.addItemDecoration(
                ListDividerDecoration(
                    1, DimensionUtils.dpToPx(0.5f).toInt()
                )
            )

            delegateAdapter = MultiItemAdapter().also { adapter ->
                adapter.items = viewModel.items
                adapter.tagViewTypes = true
                adapter.register(
                    SelectItem::class.java,
                    GiftCardItemDelegate(
                        GiftcardItemCallback(this@GiftcardListFragment, 5),
                        FragmentCallback(this@GiftcardListFragment, 25)
                    )
                )

                // The load-more footer is concatenated after the gift card items, so it always
                // renders below the last card.
                val concatAdapter = ConcatAdapter(
                    adapter, LoadMoreAdapter(
                        viewModel.loadMoreStatus,
                        this@GiftcardListFragment,
                        GiftcardItemCallback(this@GiftcardListFragment, 0)
                    )
                )

                recyclerView.adapter = concatAdapter
            }
            // The handler gets the binding and the fragment itself, so it reads keywordProvider
            // and viewModel at the moment of selection rather than when it is registered.
            tabLayout.addOnTabSelectedListener(TabSelectHandler(binding, this@GiftcardListFragment))
            tabLayoutCover.setOnClickListener(CommonClickListener(7))

            tvDisable.setOnClickListener(GiftcardClickListener(this@GiftcardListFragment, 0))

            // without the disable permission the disable button is hidden
            try {
                // If find returns null, want is skipped and the button stays visible; only an
                // exception hides it.
                ServiceLocator.find(ShopSessionService::class.java)
                    ?.want(AdminPermission.giftcardDisable)
            } catch (e: Throwable) {
                tvDisable.visibility = View.GONE
            }

            tvResend.setOnClickListener(GiftcardClickListener(this@GiftcardListFragment, 1))

            cbSelectAll.setOnClickListener(
                GiftcardListClickListener(this@GiftcardListFragment, binding, 0)
            )

            ViewClickBinder.bind(
                btnCreateGiftcardProduct,
                GiftcardListClickListener(this@GiftcardListFragment, binding, 1)
            )
            ViewClickBinder.bind(
                layoutNoData.tvCreate, GiftcardClickListener(this@GiftcardListFragment, 2)
            )
            ViewClickBinder.bind(
                layoutNoData.tvSend, GiftcardClickListener(this@GiftcardListFragment, 3)
            )
            layoutNoNet.btnRetry.setOnClickListener(
                GiftcardListClickListener(binding, this@GiftcardListFragment)
            )


        }
        LiveDataBinder.observe(this, viewModel.pageState, GiftcardListObserver(binding, this, 0))
        LiveDataBinder.observe(this, viewModel.uiState, GiftcardListObserver(this, binding, 1))
        LiveDataBinder.observe(this, viewModel.loadingFlag, GiftcardObserver(binding, 0))
        LiveDataBinder.observe(this, viewModel.loading2, GiftcardListObserver(this, binding, 2))
        LiveDataBinder.observe(this, viewModel.completed, GiftcardObserver(binding, 1))
        LiveDataBinder.observe(
            this, viewModel.completedLive, GiftcardListObserver(binding, this, 3)
        )

        binding.swipeRefresh.isRefreshing = true
    }

    /**
     * Only sets loading2 to false, the opposite of edit, and triggers no reload here.
     */
    override fun refresh() {
        viewModel.loading2.value = false
    }

    /**
     * Entering edit mode only hides the create button. Leaving it clears the keyword, scrolls to
     * the top, shows the spinner and refreshes, while the current tab filter is kept.
     */
    override fun setEditable(editable: Boolean) {
        if (editable) {
            binding.btnCreateGiftcardProduct.visibility = View.GONE
        } else {
            binding.btnCreateGiftcardProduct.visibility = View.VISIBLE
            viewModel.keyword = null
            binding.recyclerView.scrollToPosition(0)
            binding.swipeRefresh.isRefreshing = true
            viewModel.refresh()
        }
    }

    override fun edit() {
        viewModel.loading2.value = true
    }

    /**
     * 自动切换到某个tab
     */
    override fun selectTab(position: Int) {
        // An out-of-range position makes getTabAt return null, so nothing is selected.
        binding.tabLayout.getTabAt(position)?.select()
    }

    /**
     * Every selection stores the provider's title as the keyword, scrolls to the top and shows the
     * spinner before a filter is chosen by position.
     */
    class TabSelectHandler(
        private val binding: GiftcardListFragmentBinding, private val fragment: GiftcardListFragment
    ) : TabLayout.OnTabSelectedListener {

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }


        override fun onTabSelected(tab: TabLayout.Tab) {
            val keyword = fragment.keywordProvider?.getTitle()
            fragment.viewModel.keyword = keyword
            binding.recyclerView.scrollToPosition(0)
            binding.swipeRefresh.isRefreshing = true
            // Position 0 uses applyFilter's defaults, 1 passes (1, 1), positions 2 to 4 pass a
            // searchStatus equal to the position, and 5 passes a null searchStatus. A position
            // above 5 still sets the keyword and the spinner but applies no filter.
            when (tab.position) {
                0 -> {
                    fragment.viewModel.applyFilter()
                }

                1 -> {
                    fragment.viewModel.applyFilter(1, 1)
                }

                2 -> {
                    fragment.viewModel.applyFilter(searchStatus = 2)
                }

                3 -> {
                    fragment.viewModel.applyFilter(searchStatus = 3)
                }

                4 -> {
                    fragment.viewModel.applyFilter(searchStatus = 4)
                }

                5 -> {
                    fragment.viewModel.applyFilter(searchStatus = null)
                }
            }
        }

        /**
         * Empty, so tapping the current tab again does not reload.
         */
        override fun onTabReselected(tab: TabLayout.Tab) {
        }

    }

    companion object {
        @JvmStatic
        fun gotoCreateGiftcardProduct(fragment: GiftcardListFragment) {
            val needCodes = listOf(
                AdminPermission.productView, AdminPermission.productEdit, AdminPermission.priceEdit
            )
            // the session service throws when a permission is missing
            val granted = try {
                ServiceLocator.find(ShopSessionService::class.java)?.wants(needCodes) != null
            } catch (ignored: Throwable) {
                false
            }
            if (granted) {
                // The activity is started inside the fragment's lifecycleScope, so nothing is
                // started if that scope is cancelled before the coroutine runs.
                fragment.lifecycleScope.launch {
                    val act = fragment.requireActivity()
                    val intent = Intent(act, GiftcardProductCreateActivity::class.java)
                    CommonHelper.startActivityForResult(act, intent)
                }
                return
            }

            // The no-privilege page receives the names of all three required codes, not only the
            // missing ones, along with the create-product route as its target.
            ActivityRouteBuilder(fragment.requireContext(), "/activity/noprivilege").run {
                putStringArrayList("NO_PRIVILEGE_CODE_LIST", ArrayList(needCodes.map { it.name }))
                putString(
                    "NO_PRIVILEGE_TARGET_URI", "/activity/giftcard/create_product"
                )
                navigate()
            }
        }

    }
}
