/*
 * Lists stock products matching a search and lets the user assign the scanned barcode to one of
 * them, then closes with that product as the result. Launch arguments are read in onCreate, copied
 * into EditBrcodeVm in onViewModelReady, and initViews wires the search bar, pull-to-refresh and
 * load-more footer to the view model's refresh. Observers on summaryState, pageState and
 * productResult update the list, the spinner and the exit.
 */
package com.eltator.product.ui.stock

import unnamed.setItems
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.common.ui.select.PageState
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.databinding.ProductEditBrcodeFragmentBinding
import com.eltator.product.ui.stock.vm.EditBrcodeVm
import unnamed.BoundUiUpdater
import unnamed.LifecycleExt
import unnamed.LoadMoreAdapter
import unnamed.MultiItemAdapter
import unnamed.StockInfoBinder
import unnamed.pop

class EditBrcodeFragment: BaseMvvmFragment<ProductEditBrcodeFragmentBinding, EditBrcodeVm>() {

    companion object {
        const val EDIT_BR_CODE_VALUE = "EDIT_BR_CODE_VALUE"
        const val SELECT_PRODUCT_BY_CODE = "SELECT_PRODUCT_BY_CODE"
        const val SELECT_PRODUCT_BY_CODE_FIX_EAN13 = "SELECT_PRODUCT_BY_CODE_FIX_EAN13"
    }

    /**
     * These three fields carry launch arguments into the view model; they keep their defaults when
     * an argument is absent.
     */
    private var editBrcodeValue: String? = null
    private var selectByCode: Boolean = false

    private var selectByCodeFixEan13: Boolean = false
    var pendingRequest: (() -> Unit)? = null

    override fun onViewModelReady(viewModel: EditBrcodeVm) {
        viewModel as EditBrcodeVm
        viewModel.barCode = editBrcodeValue
        viewModel.barCodeSearch = selectByCode
        viewModel.exactMatch = selectByCodeFixEan13
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the values are already set when the base class runs; a
        // missing or wrongly typed argument keeps the current field value instead of overwriting
        // it with null.
        editBrcodeValue = this.arguments?.get(EDIT_BR_CODE_VALUE) as? String
            ?: editBrcodeValue
        selectByCode = this.arguments?.get(SELECT_PRODUCT_BY_CODE) as? Boolean
            ?: selectByCode
        selectByCodeFixEan13 = this.arguments?.get(SELECT_PRODUCT_BY_CODE_FIX_EAN13) as? Boolean
            ?: selectByCodeFixEan13
        super.onCreate(savedInstanceState)
    }

    private val stockAdapter = MultiItemAdapter()
    override fun initViews() {
        val binding = binding
        // When opened in select-by-code mode, the title bar is hidden and only the search bar
        // remains.
        if (selectByCode) {
            binding.titleBar.visibility = View.GONE
        }
        binding.searchBar.apply {
            // A new keyword replaces the view model's search term and reloads with refresh(false),
            // showing the spinner until a page state arrives.
            onSearchListener = { keyword ->
                binding.refreshLayout.isRefreshing = true
                viewModel.keyword = keyword
                viewModel.refresh(false)
            }
            onCancelListener = {
                pop()
            }
        }
        binding.searchBar.hideCancelButton()
        binding.refreshLayout.run {
            setColorSchemeResources(R.color.common_main_blue)
            // Pull-to-refresh passes true, unlike search and load-more, which both pass false.
            setOnRefreshListener {
                viewModel.refresh(true)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext()
        )
        // Tapping a row gives that product the scanned barcode; once stored, the productResult
        // observer below returns it under BRCODE_PRODUCT_INFO, the key selectProduct reads back.
        val stockAction: (StockSearchResponse) -> Unit = { product ->
            viewModel.changeProductBrCode(product, viewModel.barCode)
        }
        val stockBinder = StockInfoBinder(stockAction, null)
        stockAdapter.register(StockSearchResponse::class.java, stockBinder)
        // The adapter is given viewModel.products and redraws on the notifications that
        // summaryState sends.
        stockAdapter.setItems(viewModel.products)
        stockAdapter.tagViewTypes = true
        binding.recyclerView.adapter = ConcatAdapter(
            stockAdapter,
            LoadMoreAdapter(
                viewModel.loadMoreStatus,
                this
            ) {
                viewModel.refresh(false)
            }
        )
        LifecycleExt.observe(this, viewModel.summaryState) {
            // Each finished load posts the list change; the page-state observer stops the spinner.
            it?.notifyAdapter(stockAdapter)
        }
        LifecycleExt.observe(this, viewModel.pageState) {
            when (it) {
                PageState.CONTENT -> {
                    binding.recyclerView.visibility = View.VISIBLE
                }
                PageState.NET_ERROR, PageState.NO_SEARCH_RESULT, PageState.EMPTY -> {
                    binding.recyclerView.visibility = View.INVISIBLE
                }
                else -> {}
            }
            // The spinner stops on every page state, including ones that leave the list's
            // visibility unchanged.
            binding.refreshLayout.isRefreshing = false
        }
        LifecycleExt.observe(this, viewModel.productResult) {
            pop(Intent().apply {
                putExtra(EditBrcodeActivity.BRCODE_PRODUCT_INFO, it)
            })
        }
        // The first load runs with no keyword, so the list opens before the user types anything.
        val vm = viewModel
        vm.keyword = null
        vm.refresh(false)
    }
}
