/*
 * Shows the forwardable product list as a paged RecyclerView filtered by tab position and a search
 * keyword, with select-all, delete and create buttons. initViews wires the adapters, the tab
 * listener, click handlers and LiveData observers in one pass, and hands viewModel.items to the
 * adapter by reference. Searching, leaving edit mode and pull-to-refresh all end in
 * viewModel.loadData(true). The keyword is kept in viewModel.query.condition, so it stays in force
 * until another search or setEditable(false) replaces it. edit sets allChecked to true, and
 * fetchDataWithDelay reads that same flag to decide whether to reload.
 */
package com.eltator.product.ui

import android.view.View

import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.product.api.model.ProductItem
import com.eltator.product.api.model.request.QueryProductList2
import com.eltator.product.databinding.ProductFragmentListBinding
import com.eltator.product.viewmodel.ProductVM
import com.eltator.search.api.SearchFrom

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AdminPermission
import unnamed.AppEventBus
import unnamed.BindingObserver
import unnamed.BaseItemDelegate
import unnamed.CommonClickListener
import unnamed.ForwardProductCallback
import unnamed.ForwardProductClickListener
import unnamed.ForwardProductObserver
import unnamed.LiveDataBinder
import unnamed.LoadMoreAdapter
import unnamed.MultiItemAdapter
import unnamed.ObserverDispatcher
import unnamed.ProductListAdapter
import unnamed.ProductSelectAllListener
import unnamed.ProductStockWrapper
import unnamed.ProductTracker
import unnamed.RefreshListener
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.ViewClickBinder

/**
 * <pre>
 *     desc  : 可转发商品
 * </pre>
 */
class ForwardProductFragment : BaseMvvmFragment<ProductFragmentListBinding, ProductVM>(),
    ProductUiListener {

    /**
     * Supplies the current search title when a tab is selected; while it is null, tab changes pass
     * a null keyword to applyFilter.
     */
    var keywordProvider: ProductUiListener.ProductUiListenerDelegate? = null
    /**
     * The spinner is switched on before the keyword is written into the shared query, so it shows
     * for the whole reload. A null keyword clears any earlier search text.
     */
    override fun onSearch(keyword: String?) {
        binding.swipeRefresh.isRefreshing = true
        viewModel.query.condition.keyword = keyword
        viewModel.loadData(true)
    }

    val delegateAdapter: MultiItemAdapter = MultiItemAdapter()


    override fun initViews() {
        with(ProductTracker) {
            viewLifecycleOwner.trackPage("6100", pageCode = "004", elementCode = "018")
            viewLifecycleOwner.trackPage("2889", "2890", "004")
            viewLifecycleOwner.trackPage(
                "6513",
                pageCode = "025",
                params = mapOf("from" to SearchFrom.PRODUCT.from)
            )
        }

        // The adapter is given the view model's own items list rather than a copy, so it shows
        // whatever the view model puts there.
        val listAdapter = ProductListAdapter(viewModel)
        this.delegateAdapter.register(ProductItem::class.java, listAdapter as BaseItemDelegate<ProductItem, *>)
        delegateAdapter.items = viewModel.items
        // stable ids can only be switched on before an observer is attached
        if (!delegateAdapter.hasObservers() && !delegateAdapter.hasStableIds()) {
            delegateAdapter.setHasStableIds(true)
        }
        delegateAdapter.tagViewTypes = true
        // The load-more footer comes after the product delegate adapter, so it always renders
        // below the last product.
        val concatAdapter = ConcatAdapter(
            delegateAdapter, LoadMoreAdapter(
                viewModel.loadMoreStatus, this, ForwardProductCallback(this, 0)
            )
        )
        binding.recyclerView.let {
            it.adapter = concatAdapter
            it.layoutManager = LinearLayoutManager(context)
        }
        // Only a new selection reloads, because onTabReselected is empty and tapping the current
        // tab again does nothing. Positions 0 to 3 also send a tracking event, position 3 passes a
        // null condition, position 4 sends no event, and any position above 4 is ignored.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val keyword = keywordProvider?.getTitle()
                when (tab.position) {
                    0 -> {
                        viewModel.applyFilter(keyword, QueryProductList2.Condition.ALL)
                        with(ProductTracker) {
                            tab.view.trackView("2897", "004", elementCode = "007")
                        }
                    }

                    1 -> {
                        viewModel.applyFilter(keyword, QueryProductList2.Condition.ONLY_SHELVES)
                        with(ProductTracker) {
                            tab.view.trackView("2898", "004", elementCode = "008")
                        }
                    }

                    2 -> {
                        viewModel.applyFilter(
                            keyword, QueryProductList2.Condition.ONLY_NOT_SHELVES
                        )
                        with(ProductTracker) {
                            tab.view.trackView("2899", "004", elementCode = "009")
                        }
                    }

                    3 -> {
                        viewModel.applyFilter(keyword, null)
                        with(ProductTracker) {
                            tab.view.trackView("2900", "004", elementCode = "010")
                        }
                    }

                    4 -> {
                        viewModel.applyFilter(keyword, QueryProductList2.Condition.SAVE)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.tabLayoutCover.setOnClickListener(CommonClickListener(7))

        binding.tvDelete.setOnClickListener(ForwardProductClickListener(this, 1))
        // without the delete permission the delete button is hidden
        try {
            // If find returns null, the want call is skipped and the button stays visible; only an
            // exception from find or want sets it to GONE.
            ServiceLocator.find(ShopSessionService::class.java)
                ?.want(AdminPermission.productsDelete)
        } catch (e: Throwable) {
            binding.tvDelete.visibility = View.GONE
        }
        ViewClickBinder.bind(binding.tvMoreAction,
            ProductSelectAllListener(binding, this))
        binding.cbSelectAll.setOnClickListener(ProductSelectAllListener(this, binding))
        //下拉刷新
        binding.swipeRefresh.isRefreshing = true
        binding.swipeRefresh.setColorSchemeResources(R.color.common_main_blue)
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadData(true) }

        LiveDataBinder.observe(this, viewModel.pageState, BindingObserver(12, this, binding))
        ViewClickBinder.bind(binding.btnCreateProduct, ForwardProductClickListener(this, 2))
        LiveDataBinder.observe(this, viewModel.allChecked, ForwardProductObserver(this, 2))
        // distinctUntilChanged lets this observer fire only when the count differs from the last
        // value, so for example 3 followed by 3 again gives a single call.
        LiveDataBinder.observe(
            this,
            viewModel.checkedCount.distinctUntilChanged(),
            ForwardProductObserver(this, 0)
        )
        LiveDataBinder.observe(this, viewModel.uiState, ForwardProductObserver(this, 1))

        val stockObserver = ObserverDispatcher(this, 11)
        AppEventBus.of(ProductStockWrapper::class.java).observe(viewLifecycleOwner,
            stockObserver)


    }

    /**
     * Entering edit mode only hides the create button and sends a tracking event. Leaving it shows
     * the button again, clears just the keyword and reloads, so the result has no text filter
     * while the tab condition is untouched.
     */
    override fun setEditable(edit: Boolean) {
        if (edit) {
            binding.btnCreateProduct.visibility = View.GONE
            with(ProductTracker) {
                binding.root.trackView("2891", "004", elementCode = "001")
            }
        } else {
            binding.btnCreateProduct.visibility = View.VISIBLE
            viewModel.query.condition.keyword = null
            viewModel.loadData(true)
        }
    }

    /**
     * Only clears the selection through resetSelection; unlike pull-to-refresh, it does not
     * reload.
     */
    override fun refresh() {
        viewModel.resetSelection()
    }

    /**
     * 自动切换到某个tab
     * @param position tab 下标
     */
    override fun selectTab(position: Int) {
        // getTabAt returns null for an out-of-range position, so such a call does nothing.
        // Selecting a different tab runs the onTabSelected listener set up in initViews.
        binding.tabLayout.getTabAt(position)?.let {
            it.select()
        }
    }

    /**
     * Sets allChecked to true. The same flag is observed in initViews and blocks the delayed
     * reload in fetchDataWithDelay.
     */
    override fun edit() {
        viewModel.allChecked.value = true
        with(ProductTracker) {
            binding.root.trackView("2892", "004", elementCode = "002")
        }
    }

    // reloads the list after two seconds unless allChecked is set
    fun fetchDataWithDelay() {
        // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed
        // within the two seconds. allChecked is read after the delay, not at the time of the call.
        lifecycleScope.launch {
            delay(2000L)
            if (viewModel.allChecked.value != true) viewModel.loadData(true)
        }
    }
}
