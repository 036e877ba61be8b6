/*
 * Shows a product picker dialog whose selection logic lives in a SelectStrategy kept on
 * SelectProductVM. The strategy is multi-select unless selectMode is 1. The dialog seeds the
 * strategy with the preselected ids, then wires search, pull-to-refresh and load-more to it. It
 * also observes the strategy's LiveData to update the done button, the select-all toggle, the
 * refresh spinner and the list. When the strategy publishes a selectResult, the dialog passes it
 * to onSelectCallback and dismisses itself. All three public fields must be set before the view is
 * created, because they are read in onViewCreated.
 */
package com.eltator.product.ui

import unnamed.setItems
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.common.databinding.CommonSelectDialogBinding
import com.eltator.common.ui.list.ListLoader
import com.eltator.common.ui.list.select.MultiSelectStrategy
import com.eltator.common.ui.list.select.SelectResult
import com.eltator.common.ui.list.select.SingleSelectStrategy
import com.eltator.product.api.model.SelectorProductRes
import com.eltator.product.viewmodel.SelectProductVM
import unnamed.DisplayUtil
import unnamed.LiveDataExt
import unnamed.LoadMoreAdapter
import unnamed.MultiProductSelectStrategy
import unnamed.SelectStrategy
import unnamed.SelectableProductDelegate
import unnamed.SelectableProductItem
import unnamed.SingleProductSelectStrategy
import unnamed.TypedAdapter
import unnamed.ViewClicks

class SelectProductDialog :
    BaseMvvmDialogFragment<CommonSelectDialogBinding, SelectProductVM>() {
    /**
     * Assigned in onViewCreated before the filter observer that calls notifyDataSetChanged on it
     * is registered.
     */
    lateinit var adapter: TypedAdapter

    /**
     * A value of 1 gives single selection. Any other value, including null, gives multi selection
     * and is also used as the multi strategy's maxCount.
     */
    var selectMode: Int? = null

    var selectedIds: List<String>? = null

    /**
     * Invoked once per selectResult emission, immediately before the dialog dismisses itself.
     */
    var onSelectCallback: ((SelectResult<SelectorProductRes.SelectorProduct>) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogHeight((DisplayUtil.getDisplaySize(requireContext())[1] * 0.88f).toInt())

        binding.apply {
            val isMulti = selectMode != 1
            // A strategy already stored on the view model is reused. Its type then decides the
            // branch below, even if it does not match selectMode.
            val selection: SelectStrategy = viewModel.selection ?: (if (isMulti) {
                MultiProductSelectStrategy(viewModel)
            } else {
                SingleProductSelectStrategy(viewModel)
            }).also { viewModel.selection = it }

            if (selection is MultiSelectStrategy) {
                selectAll.visibility = View.VISIBLE
                allLine.visibility = View.VISIBLE
                val selectedCount = selection.selectedCount
                val mode = selectMode
                val ids = selectedIds
                val selected = selection.selectedIds
                // A null selectMode leaves maxCount at -1.
                selection.maxCount = mode ?: -1
                // The preselection replaces whatever ids the strategy held before, rather than
                // merging with them.
                selected.clear()
                if (ids != null) {
                    selected.addAll(ids)
                }
                // The count adds ids and selected items. For example, 3 ids plus 2 items gives 5.
                selectedCount.value = selected.size + selection.selectedItems.size
                // Toggles against the button's current selected state, so a tap while all are
                // selected calls selectAll(false).
                ViewClicks.clicks(selectAll) { selection.selectAll(!selectAll.isSelected) }
                LiveDataExt.observe(this@SelectProductDialog, selection.allSelected) { allSelected ->
                    selectAll.isSelected = allSelected == true
                }
                LiveDataExt.observe(this@SelectProductDialog, selectedCount) { count ->
                    doneTv.isEnabled = (count ?: 0) > 0
                    doneTv.text = getString(R.string.number_confirm_add_product, count)
                }
            } else if (selection is SingleSelectStrategy) {
                selectAll.visibility = View.GONE
                allLine.visibility = View.GONE
                // With several ids, joinToString() gives them joined by ", ". A null list passes
                // null.
                selection.selectKey(selectedIds?.joinToString())
                LiveDataExt.observe(this@SelectProductDialog, selection.hasSelection) { hasSelection ->
                    doneTv.isEnabled = hasSelection == true
                    doneTv.text = getString(
                        if (hasSelection == true)
                            R.string.done
                        else
                            R.string.Common_Confirm
                    )
                }
            }

            // Starts disabled until an observer above reports a selection or a positive count.
            doneTv.isEnabled = false
            ViewClicks.clicks(doneTv) { selection.submit() }

            searchBar.setHint(getString(R.string.draft_search_product_name))
            searchBar.setOnSearchListener { keyword -> selection.search(keyword) }
            // Cancelling the search reruns it with an empty keyword.
            searchBar.setOnCancelListener { selection.search("") }
            searchBar.hideCancelButton()

            refreshLayout.setColorSchemeResources(R.color.common_main_blue)
            refreshLayout.setOnRefreshListener {
                selection.reload()
            }
            val productAdapter = TypedAdapter()
            this@SelectProductDialog.adapter = productAdapter
            // The adapter is handed the strategy's dataList, and later updates reach the screen
            // through notifyDataSetChanged in the filter observer.
            productAdapter.setItems(selection.dataList)
            productAdapter.register(
                SelectableProductItem::class.java,
                SelectableProductDelegate(selectMode != 1) { item -> selection.isSelectable(item) }
            )
            productAdapter.tagViewTypes = true
            rcy.adapter = ConcatAdapter(
                productAdapter,
                LoadMoreAdapter(selection.loadMoreStatus, this@SelectProductDialog, { selection.loadMore() })
            )

            LiveDataExt.observe(this@SelectProductDialog, selection.refreshState) { refreshing ->
                refreshLayout.isRefreshing = refreshing == true
            }
            LiveDataExt.observe(this@SelectProductDialog, selection.selectResult) { result ->
                onSelectCallback?.invoke(result)
                // dismissAllowingStateLoss lets the dialog close even if the result arrives after
                // the state has been saved.
                dismissAllowingStateLoss()
            }
            LiveDataExt.observe(this@SelectProductDialog, selection.filter) {
                // Any list state change rebinds the product rows (the ConcatAdapter counts them
                // only from their own adapter's notices).
                adapter.notifyDataSetChanged()
            }

            // Starts the first load once every observer is in place.
            selection.refresh(7)
        }
    }
}
