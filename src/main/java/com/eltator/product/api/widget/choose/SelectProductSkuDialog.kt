/*
 * Lets the user pick product SKUs from a list loader supplied by SelectProductSkuVM, in
 * multi-select or single-select form. The caller sets selectMode, selectedItems and dataHolder
 * before the view is created, because onViewCreated reads them once to seed the loader's
 * selection. The view then wires search, pull-to-refresh, load-more paging and the parent and
 * child row delegates to that same loader. Tapping done passes loader.getSelectResult() to
 * dataHolder and dismisses.
 */
package com.eltator.product.api.widget.choose

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.common.databinding.CommonSelectDialogBinding
import com.eltator.common.ui.list.select.SelectParentItem
import com.eltator.common.ui.list.select.children.MultiSelectChildrenListLoader
import com.eltator.product.api.select.SelectProductSkuVM
import unnamed.ActionDispatcher4
import unnamed.ActionTask
import unnamed.BindingStateObserver
import unnamed.ClickHandler
import unnamed.LoadMoreAdapter
import unnamed.MultiTypeAdapter
import unnamed.ParentChildSelectManager
import unnamed.ReplyHolder
import unnamed.ScreenUtils
import unnamed.SelectActionHandler
import unnamed.SelectChildItem
import unnamed.SelectParentSpuAdapterDelegate
import unnamed.SelectResultHandler
import unnamed.SelectStateObserver
import unnamed.observeInFragment
import unnamed.onClick

class SelectProductSkuDialog : BaseMvvmDialogFragment<
    CommonSelectDialogBinding,
    SelectProductSkuVM>() {

    /**
     * Null or any value other than 1 means multi-select. In that mode the same value also becomes
     * the loader's selectionLimit, with null becoming -1. For example, 5 gives multi-select with a
     * limit of 5, while 1 gives single-select.
     */
    @JvmField
    var selectMode: Int? = null
    /**
     * Keys to show as already selected: multi-select copies all of them, single-select uses only
     * the first.
     */
    @JvmField
    var selectedItems: ArrayList<String>? = null
    /**
     * Receives the result when done is tapped. If it is null the result is dropped, but the dialog
     * still dismisses.
     */
    @JvmField
    var dataHolder: SelectResultHandler? = null
    /**
     * Assigned in onViewCreated and placed ahead of the load-more footer inside a ConcatAdapter.
     */
    internal var itemAdapter: MultiTypeAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 88% of the second entry of ScreenUtils.getScreenSize, truncated; for example, 2000 gives
        // 1760.
        setDialogHeight((ScreenUtils.getScreenSize(requireActivity())[1] * 0.88f).toInt())

        binding.run {
            val isMultiSelect = selectMode == null || selectMode != 1
            viewModel.getListLoader(isMultiSelect).also { loader ->
                if (loader is MultiSelectChildrenListLoader<*, *, *>) {
                    selectAll.isVisible = true
                    allLine.isVisible = true
                    val selectCount = loader.selectedCount
                    val maxCount = selectMode ?: -1
                    val selectedChildKeys = selectedItems
                    val selectedChildKeysSet = loader.selectedChildKeys
                    loader.selectionLimit = maxCount
                    // Clearing before copying drops keys left in the loader's set from earlier
                    // use, so only selectedItems count.
                    selectedChildKeysSet.clear()
                    if (selectedChildKeys != null) {
                        selectedChildKeysSet.addAll(selectedChildKeys)
                    }
                    // Seeds the count before the observer below is attached, so the first update
                    // already reflects the preselected keys.
                    selectCount.value = loader.getSelectedCount()
                    selectAll.onClick {
                        //全选
                        ClickHandler(10, loader, this@run).onClick(selectAll)
                    }
                    // UI：全选按钮的状态
                    observeInFragment(this@SelectProductSkuDialog, loader.allSelected, BindingStateObserver(this@run, 5))
                    // UI：选择结果
                    observeInFragment(this@SelectProductSkuDialog, selectCount, SelectStateObserver(this@run, this@SelectProductSkuDialog, 0))
                } else if (loader is ParentChildSelectManager<*, *, *>) {
                    selectAll.isVisible = false
                    allLine.isVisible = false
                    val loader = loader as ParentChildSelectManager<*, *, *>
                    // Null when selectedItems is null or empty, which means nothing is
                    // preselected.
                    loader.selectedKey = selectedItems?.firstOrNull()
                    loader.selectedChild = null
                    // The child is cleared first so the recomputed state comes from selectedKey
                    // alone.
                    loader.updateSelectState()
                    // UI：选择结果
                    observeInFragment(this@SelectProductSkuDialog, loader.hasSelection, SelectStateObserver(this@run, this@SelectProductSkuDialog, 1))
                }

                doneTv.onClick {
                    dataHolder?.invoke(loader.getSelectResult())
                    dismiss()
                }
                // Starts disabled even when items are preselected; nothing in this method enables
                // it directly.
                doneTv.isEnabled = false

                searchBar.run {
                    setHint(getString(R.string.app_mc_catalog_manage_search))
                    // Search and cancel both refresh with 3, while pull-to-refresh and the first
                    // load use 7. Cancel also clears the keyword so the full list comes back.
                    setOnSearchListener {
                        loader.searchKeyword = it
                        loader.refresh(3)
                    }
                    setOnCancelListener {
                        loader.searchKeyword = null
                        loader.refresh(3)
                    }
                    hideCancelButton()
                }

                refreshLayout.run {
                    setColorSchemeResources(R.color.common_main_blue)
                    setOnRefreshListener {
                        loader.refresh(7)
                    }
                }
                rcy.run {
                    itemAdapter = MultiTypeAdapter().also { adapter ->
                        adapter.items = loader.dataList

                        // Parent and child rows get the same multi-select flag and a
                        // SelectActionHandler on the same loader, told apart by 0 and 1.
                        adapter.register(
                            SelectParentItem::class.java,
                            SelectParentSpuAdapterDelegate(
                                selectMode == null || selectMode != 1,
                                SelectActionHandler(loader, 0)
                            )
                        )
                        adapter.register(
                            SelectChildItem::class.java, ReplyHolder(
                                selectMode == null || selectMode != 1,
                                SelectActionHandler(loader, 1)
                            )
                        )
                        adapter.tagViewTypes = true
                    }
                    // The footer comes after all item rows, follows loader.loadMoreStatus, and its
                    // action runs ActionTask(loader, 2).
                    val adapter = ConcatAdapter(
                        itemAdapter,
                        LoadMoreAdapter(
                            loader.loadMoreStatus,
                            this@SelectProductSkuDialog,
                            { ActionTask(loader, 2).invoke() }
                        )
                    )
                    this.adapter = adapter
                }

                // These observers are attached before the first refresh below, so page state,
                // filter and hasMore changes from that load reach the views.
                observeInFragment(this@SelectProductSkuDialog, loader.pageState, BindingStateObserver(this@run, 3))
                observeInFragment(this@SelectProductSkuDialog, loader.filter, ActionDispatcher4(this@SelectProductSkuDialog, 0))
                observeInFragment(this@SelectProductSkuDialog, loader.hasMore, BindingStateObserver(this@run, 4))

                loader.refresh(7)
            }
        }
    }

}
