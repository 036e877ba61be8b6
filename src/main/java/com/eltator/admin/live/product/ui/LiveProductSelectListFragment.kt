/*
 * Lists products that can be picked, optionally limited to one sales id, with paging, search,
 * select-all and pull-to-refresh. Submitting, either from the button or from a view-model `Submit`
 * event, resolves the picked ids. It then tells `selectListener`, `onSelectedCallback` and
 * `onSelectedResult` about them, in that order. When `onSelectedResult` is set and something was
 * picked, an edit fragment replaces this list in `R.id.flContent` on the back stack. `isSalesMode`
 * is shared with the view model and decides both the query filter and which title layout shows.
 */
package com.eltator.admin.live.product.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.eltator.admin.R
import com.eltator.admin.live.product.databinding.LiveProductFragmentSelectListBinding
import com.eltator.admin.live.product.model.ProductItem
import com.eltator.admin.live.product.model.request.QueryProductList
import com.eltator.admin.live.product.viewmodel.LiveProductSelectListVM
import com.eltator.baseui.BaseMvvmFragment
import unnamed.LiveProductListDelegate
import unnamed.LiveProductSelectListener
import unnamed.LoadMoreAdapter
import unnamed.MultiTypeAdapter
import unnamed.observeInFragment

class LiveProductSelectListFragment : BaseMvvmFragment<LiveProductFragmentSelectListBinding, LiveProductSelectListVM>() {

    var selectListener: LiveProductSelectListener? = null
    var productAdapter: MultiTypeAdapter? = null

    /**
     * 選中並確認的商品列表
     */
    var onSelectedCallback: ((selectedSpu: List<String>) -> Unit)? = null

    var isSalesMode = false

    /**
     * Told, in the select-list dialog, what a submit led to: nothing picked gives (false,
     * [VIEW_SELECT_LIST]); picked products open their edit view over this list (in the same
     * container), which gives (true, [VIEW_EDIT_SELECTED]) once the edited selection is submitted.
     */
    var onSelectedResult: ((selected: Boolean, viewType: Int) -> Unit)? = null

    /** A listener told when products were added to the live. */
    interface SelectListener : LiveProductSelectListener

    override fun initViews() {
        val salesId = arguments?.getString("sales_id")
        val needBackTitle: Boolean = arguments?.getBoolean("need_back_title") ?: false
        val isSearchBar = arguments?.getBoolean("SEARCH_BAR_VISIBLE") ?: false
        // A non-blank `sales_id` turns on sales mode, both here and in the view model.
        isSalesMode = !salesId.isNullOrBlank()
        viewModel.isSalesMode = isSalesMode
        if (isSalesMode) {
            // Restrict the product query to the given sales id
            val condition = QueryProductList.ExtCondition()
            // The filter holds a single element whose value is the sales id.
            condition.elementList = listOf(QueryProductList.ExtCondition.Element().apply {
                value = salesId ?: ""
            })
            // This is set before the first `loadData`, so the initial query is already filtered.
            viewModel.queryParams.extCondition = condition
        }
        // 初始化
        viewModel.loadData(true)

        binding.run {
            // These two conditions are exact opposites, so exactly one of the normal title bar and
            // the dialog title is visible.
            titleBar.isVisible = !isSalesMode || needBackTitle
            layoutDialogTitle.isVisible = isSalesMode && !needBackTitle
            closeIv.setOnClickListener { activity?.finish() }
            // The adapter is kept in `productAdapter` so the `productListData` observer can refill
            // it.
            val listAdapter = MultiTypeAdapter().also { productAdapter = it }
            listAdapter.register(ProductItem::class.java, LiveProductListDelegate(viewModel))
            listAdapter.loadMoreEnabled = true
            // in the ConcatAdapter below its holders carry the concat's view types: read its own from the tag
            listAdapter.tagViewTypes = true
            // The load-more footer sits after the product rows, follows `viewModel.loadMoreState`,
            // and asks the view model for the next page.
            recyclerView.run {
                // 加入上滑加載更多
                adapter = ConcatAdapter(
                    listAdapter,
                    LoadMoreAdapter(viewModel.loadMoreState, this@LiveProductSelectListFragment, { viewModel.loadListMore() })
                )
                layoutManager = LinearLayoutManager(requireContext())
            }
            // region 放大鏡搜索功能
            searchLayout.setOnClickListener { searchBar.getEt().requestFocus() }
            searchBar.run {
                setBackgroundResource(R.color.white)
                setOnSearchListener {
                    viewModel.search(it, true, true)
                }
                setOnCancelListener {
                    clearFocus()
                    // The list is re-queried with an empty name only when a search is actually
                    // applied, avoiding a reload on a plain cancel.
                    if (viewModel.searchName.isNotBlank()) {
                        viewModel.search("", false, true)
                    }
                    // The list then smooth-scrolls back to its first item.
                    LinearSmoothScroller(requireContext()).apply {
                        targetPosition = 0
                    }.let { recyclerView.layoutManager?.startSmoothScroll(it) }
                }
                visibility = if (isSearchBar) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // endregion
            // region 全选
            cbSelectAll.setOnClickListener { viewModel.selectAll(cbSelectAll.isChecked) }
            // endregion
            // region 添加和更新所有数据
            // swipe
            swipeRefresh.run {
                // The spinner starts on because `loadData(true)` was already called. It is turned
                // off by the `uiStateView` observer on any emission.
                isRefreshing = true
                setColorSchemeResources(R.color.common_main_blue)
                setOnRefreshListener {
                    viewModel.loadData(true)
                }
            }
            // endregion
            // region footer
            submitButton.setOnClickListener {
                val selectIds = viewModel.getSelectedSpuIds()
                // The listener gets full models kept in `spuList` order; the callbacks get the ids
                // in the order the view model returned them.
                viewModel.spuList.filter { it.spuSeq in selectIds }.run {
                    selectListener?.onSelect(this)
                    onSelectedCallback?.invoke(selectIds.toList())
                    dispatchSelectedResult(selectIds.toList())
                }
            }
            // endregion
        }

        viewModel.run {
            // 控制显示  Observer
            observeInFragment(this@LiveProductSelectListFragment, eventResources) { eventResource ->
                when (eventResource) {
                    is LiveProductSelectListVM.EventResource.Hide -> {
                        binding.searchBar.getEt().setText(eventResource.text)
                    }
                    is LiveProductSelectListVM.EventResource.Submit -> {
                        selectListener?.onSelect(eventResource.selectedAll)
                        onSelectedCallback?.invoke(eventResource.selectedSpu)
                        dispatchSelectedResult(eventResource.selectedSpu)
                    }
                    else -> {}
                }
            }

            observeInFragment(this@LiveProductSelectListFragment, productListData) {
                // The list is replaced wholesale, then the whole adapter is redrawn.
                productAdapter?.items = it
                productAdapter?.notifyDataSetChanged()
            }

            observeInFragment(this@LiveProductSelectListFragment, uiStateView) {
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }
    /** See [onSelectedResult]; nothing happens when no one listens. */
    private fun dispatchSelectedResult(selectIds: List<String>) {
        // Without `onSelectedResult` nothing is reported and no edit view opens, even when
        // products were picked.
        val result = onSelectedResult ?: return
        if (selectIds.isEmpty()) {
            result(false, VIEW_SELECT_LIST)
            return
        }
        // For example, for ids ["a","b"] the edit view opens and (true, `VIEW_SELECT_LIST`) is
        // reported at once. Later, a successful edit submit reports (true, `VIEW_EDIT_SELECTED`).
        val editFragment = LiveProductSelectEditFragment()
        editFragment.resultListener = object : LiveProductSelectListener {
            override fun onSubmit(result: Any?) {
                // The listener is read again when the edit view submits, not captured now, so
                // replacing it in between takes effect.
                onSelectedResult?.invoke(true, VIEW_EDIT_SELECTED)
            }
        }
        // The edit view gets a copy of this fragment's arguments, so `sales_id` carries over. The
        // ids go in as an `ArrayList` because it is `Serializable`.
        editFragment.arguments = Bundle(arguments ?: Bundle()).apply {
            putSerializable("select_list", ArrayList(selectIds))
            putBoolean("LIVE_IS_DIALOG", true)
        }
        // Back returns from the edit view to this list.
        parentFragmentManager.beginTransaction()
            .replace(R.id.flContent, editFragment, null)
            .addToBackStack(null)
            .commit()
        result(true, VIEW_SELECT_LIST)
    }

    companion object {
        /** The product list, where products are picked. */
        const val VIEW_SELECT_LIST = 0

        /** The edit view of the picked products. */
        const val VIEW_EDIT_SELECTED = 1
    }
}
