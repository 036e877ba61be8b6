/*
 * Shows a tall dialog where the user picks sortations from a paged, searchable list and receives
 * the picks through dataHolder on confirm. The select loader lives in SelectProductSortationV2VM
 * and is created only once, in multi or single form depending on selectMode. Multi mode shows
 * select-all and a running count, while single mode hides both. Search, pull-to-refresh and
 * load-more all call that same loader, whose dataList feeds the adapter and whose LiveData drive
 * the page state and buttons.
 */
package com.eltator.product.api.select

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.common.databinding.CommonSelectDialogBinding
import com.eltator.common.ui.list.select.MultiSelectListLoader
import com.eltator.common.ui.list.select.SingleSelectListLoader
import com.eltator.product.api.model.SortationSelectorV2Vo
import unnamed.ItemSelectLoader
import unnamed.LoadMoreAdapter
import unnamed.MultiItemAdapter
import unnamed.MultiSortationSelectLoader
import unnamed.ScreenUtils
import unnamed.SelectResultHandler
import unnamed.SelectableItem
import unnamed.SingleSortationSelectLoader
import unnamed.SortationSelectorItemBinder
import unnamed.bind
import unnamed.displayPageState
import unnamed.observeInFragment

class SelectProductSortationV2Dialog : BaseMvvmDialogFragment<CommonSelectDialogBinding, SelectProductSortationV2VM>() {

    /**
     * Ids preselected when the view is built: multi mode copies all of them into the loader,
     * single mode uses only the first.
     */
    @JvmField
    var selectedItems: ArrayList<String>? = null

    /**
     * Serves as both mode and max count: 1 selects single mode, null gives multi mode with
     * maxCount -1, and any other value is the multi-mode limit.
     */
    @JvmField
    var selectMode: Int? = null

    /**
     * Receives getSelectResult() when done is tapped; if it is null the dialog still dismisses.
     */
    @JvmField
    var dataHolder: SelectResultHandler? = null

    @JvmField
    var multiTypeAdapter: MultiItemAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Height is 88% of the screen height, e.g. 2000 px gives 1760 px.
        setDialogHeight((ScreenUtils.getScreenSize(requireContext())[1] * 0.88f).toInt())

        // A max count of exactly one means single selection
        val multiSelect = selectMode?.let { it != 1 } ?: true
        // A recreated view reuses the loader kept in the view model, so a later change to
        // selectMode does not switch its type.
        if (viewModel.selectHandler == null) {
            viewModel.selectHandler = if (multiSelect) MultiSortationSelectLoader(viewModel) else SingleSortationSelectLoader(viewModel)
        }
        val selectHandler: ItemSelectLoader<SortationSelectorV2Vo, SortationSelectorV2Vo> = viewModel.selectHandler!!
        if (selectHandler is MultiSelectListLoader<*, *>) {
            binding.selectAll.visibility = View.VISIBLE
            binding.allLine.visibility = View.VISIBLE
            val hasSelect = selectHandler.selectedCount
            val selectedKeys = selectHandler.selectedIds
            selectHandler.maxCount = this.selectMode ?: -1
            // Preselected ids replace whatever the loader held, each time the view is created.
            selectedKeys.clear()
            this.selectedItems?.let { selectedKeys.addAll(it) }
            // Count is ids plus already held items, e.g. 3 preset ids and no items give 3.
            hasSelect.value = selectedKeys.size + selectHandler.selectedItems.size
            // Passes false when everything is already selected, so the button toggles between
            // select-all and clear.
            binding.selectAll.bind { selectHandler.selectAll(selectHandler.allSelected.value != true) }
            observeInFragment(this, selectHandler.allSelected) {
                binding.selectAll.text = if (it) "取消全选" else "全选"
            }

            observeInFragment(this, hasSelect) { count ->
                binding.doneTv.isEnabled = count > 0
                binding.doneTv.text = if (count > 0) "已选（${count}）" else "已选"
            }
        } else if (selectHandler is SingleSelectListLoader<*, *>) {
            binding.selectAll.visibility = View.GONE
            binding.allLine.visibility = View.GONE
            val hasSelect = selectHandler.hasSelection
            // A null key is passed when nothing was preselected.
            selectHandler.selectKey(this.selectedItems?.firstOrNull())
            observeInFragment(this, hasSelect) {
                binding.doneTv.isEnabled = it
                binding.doneTv.text = if (it) "完成" else "请选择"
            }
        }

        // Starts disabled; the hasSelect observers enable it once a selection exists.
        binding.doneTv.isEnabled = false
        binding.doneTv.bind {
            this.dataHolder?.invoke(selectHandler.getSelectResult())
            dismiss()
        }

        binding.searchBar.setHint(getString(R.string.product_sortation_search_hint))
        binding.searchBar.setOnSearchListener {
            // A blank query is sent as null so the loader searches without a keyword.
            selectHandler.search(it.ifBlank { null })
        }
        binding.searchBar.setOnCancelListener {
            binding.searchBar.clearSearchText()
        }
        binding.searchBar.hideCancelButton()

        binding.refreshLayout.setColorSchemeResources(R.color.common_main_blue)
        binding.refreshLayout.setOnRefreshListener {
            selectHandler.reload()
        }

        val adapter = MultiItemAdapter().also {
            this.multiTypeAdapter = it
            it.items = selectHandler.dataList
            // Same single/multi rule as above, passed to the item binder.
            val canMultiSelect = selectMode?.let { it != 1 } ?: true
            it.register(SelectableItem::class.java, SortationSelectorItemBinder(canMultiSelect) { item ->
                selectHandler.isSelectable(item)
            })
            it.tagViewTypes = true
        }
        // The load-more footer follows the items and asks the loader for the next page.
        binding.rcy.adapter = ConcatAdapter(adapter, LoadMoreAdapter(selectHandler.loadMoreStatus, this) {
            selectHandler.loadMore()
        })

        observeInFragment(this, selectHandler.pageState) {
            binding.stateLayout.displayPageState(it)
        }

        observeInFragment(this, selectHandler.filter) {
            binding.searchBar.hideCancelButton()
        }

        // Each hasMore update marks a finished load: the refresh spinner stops and search is
        // enabled again.
        observeInFragment(this, selectHandler.hasMore) {
            binding.refreshLayout.isRefreshing = false
            binding.searchBar.isEnabled = true
        }

        // Runs after every observer is attached, so the first page state reaches the UI.
        selectHandler.refresh(7)
    }
}
