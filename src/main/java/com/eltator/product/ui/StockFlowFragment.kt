/*
 * Shows the stock movement log for one SKU, whose id comes from the EXTRA_SKU_ID argument read in
 * onCreate. StockFlowVM loads the records. The fragment renders them through a TypedAdapter, with
 * one delegate per row type, followed by a load-more footer. The fragment replaces the rows
 * whenever itemsLiveData emits and clears them for the no-network, no-address and no-record
 * states. Tapping the header or a row opens a location picker, and the chosen location id is
 * passed back to the view model's setLocation.
 */
package com.eltator.product.ui

import unnamed.setItems
import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.databinding.BaseuiItemRvLoadMoreBinding
import com.eltator.common.ui.CheckedMenuPopupDialog
import com.eltator.product.api.model.StockFlowFirstItemData
import com.eltator.product.api.model.StockFlowHeaderItemData
import com.eltator.product.api.model.StockFlowLastItemData
import com.eltator.product.api.model.StockFlowQueryVo
import com.eltator.product.api.model.StockFlowSingleItemData
import com.eltator.product.databinding.StockFlowFragmentBinding
import com.eltator.product.viewmodel.StockFlowVM
import unnamed.BindingViewHolder
import unnamed.LiveDataExt
import unnamed.LoadMoreAdapter
import unnamed.StockFlowFirstDelegate
import unnamed.StockAddressItemBinder as StockFlowHeaderDelegate
import unnamed.StockRecordBinder3 as StockFlowLastDelegate
import unnamed.StockRecordDelegate as StockFlowQueryDelegate
import unnamed.StockRecordBinder as StockFlowSingleDelegate
import unnamed.TypedAdapter

class StockFlowFragment : BaseMvvmFragment<StockFlowFragmentBinding, StockFlowVM>() {
    /**
     * Replaced in onCreate from the arguments. It stays empty when the argument is missing or is
     * not a String.
     */
    var skuId = ""

    /**
     * Created with the fragment. Every row type opens the location picker on click, and the shared
     * lambda ignores its argument.
     */
    private val adapter = TypedAdapter().apply {
        val delegate = { _: Any? -> showLocationPicker() }
        register(StockFlowHeaderItemData::class.java, StockFlowHeaderDelegate { showLocationPicker() })
        register(StockFlowSingleItemData::class.java, StockFlowSingleDelegate(delegate))
        register(StockFlowFirstItemData::class.java, StockFlowFirstDelegate(delegate))
        register(StockFlowLastItemData::class.java, StockFlowLastDelegate(delegate))
        register(StockFlowQueryVo::class.java, StockFlowQueryDelegate(delegate))
        tagViewTypes = true
    }

    override fun initViews() {
        binding.apply {
            refreshLayout.setColorSchemeResources(R.color.common_main_blue)
            // A pull-to-refresh reloads from scratch for the same SKU.
            refreshLayout.setOnRefreshListener { viewModel.init(skuId) }
            rcy.adapter = ConcatAdapter(
                adapter,
                object : LoadMoreAdapter(viewModel.loadMoreStatus, this@StockFlowFragment, { viewModel.loadMore() }) {
                    // Replaces the footer's end-of-list text with the stock_90_days_log string and
                    // clears its click listener.
                    override fun showNoMoreResults(viewHolder: RecyclerView.ViewHolder) {
                        if (viewHolder is BindingViewHolder<*>) {
                            val rvLoadMoreTv = (viewHolder.binding as BaseuiItemRvLoadMoreBinding).rvLoadMoreTv
                            rvLoadMoreTv.text = this@StockFlowFragment.getString(R.string.stock_90_days_log)
                            rvLoadMoreTv.setOnClickListener(null)
                        }
                    }
                }
            )

            // Each emission replaces all rows and rebinds them, and it stops the refresh spinner.
            LiveDataExt.observe(this@StockFlowFragment, viewModel.itemsLiveData) { items ->
                refreshLayout.isRefreshing = false
                adapter.setItems(items)
                adapter.notifyDataSetChanged()
            }

            LiveDataExt.observe(this@StockFlowFragment, viewModel.uiState) { state ->
                refreshLayout.isRefreshing = false
                // The three empty states clear the list. Any other state leaves the rows in place
                // but still stops the spinner.
                when (state) {
                    StockFlowVM.UIState.NO_NET,
                    StockFlowVM.UIState.NO_ADDRESS,
                    StockFlowVM.UIState.NO_RECORDS -> adapter.setItems(emptyList()).also { adapter.notifyDataSetChanged() }

                    else -> {}
                }
            }
        }

        // The first load starts after the observers are registered, so its results are not missed.
        viewModel.init(skuId)
    }

    fun showLocationPicker() {
        val context = requireContext()
        val title = getString(R.string.stock_select_location)
        // Each location becomes a menu entry of name and id, and the currently selected location
        // is passed separately so the dialog can mark it.
        val menus = viewModel.locationList.map { location ->
            CheckedMenuPopupDialog.CheckedMenu(
                location.locationName,
                location.locationId
            )
        }
        val selected = CheckedMenuPopupDialog.CheckedMenu(
            viewModel.selectedLocation.locationName,
            viewModel.selectedLocation.locationId
        )
        // The menus are copied into an ArrayList because putSerializable needs a Serializable
        // type.
        val allMenus = ArrayList<CheckedMenuPopupDialog.CheckedMenu>()
        allMenus.addAll(menus)
        val dialog = CheckedMenuPopupDialog()
        val args = Bundle()
        args.putString("title", title)
        args.putBoolean("cancel", false)
        args.putSerializable("selected", selected)
        args.putSerializable("menus", allMenus)
        dialog.arguments = args
        dialog.showFromContext(context)
        // The picked menu's id is converted to a String before it is passed to setLocation.
        dialog.onMenuSelected = { menu -> viewModel.setLocation(menu.id.toString()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val args = arguments
        if (args != null) {
            // Read before super.onCreate, so skuId is set before initViews first uses it.
            skuId = args.get("EXTRA_SKU_ID") as? String ?: skuId
        }
        super.onCreate(savedInstanceState)
    }
}
