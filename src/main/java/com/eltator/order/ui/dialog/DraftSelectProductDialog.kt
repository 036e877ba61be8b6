/*
 * Shows a searchable, pageable product list in a dialog where the user picks products for a draft,
 * up to limits read from the arguments. Limits and any pre-checked items from the arguments go
 * into the view model's checkHelper before the first refresh. Product rows and a load-more footer
 * share one RecyclerView through a ConcatAdapter. The view model's LiveData drives the list
 * updates, the add button's text and enabled state, and the toasts. Search input, the clear button
 * and pull-to-refresh send new queries or reloads back to the view model.
 */
package com.eltator.order.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.order.databinding.OrderDialogDraftSelectProductBinding
import com.eltator.order.ui.utils.DraftProductCheckHelper
import com.eltator.order.ui.vm.DraftSelectProductVM
import unnamed.DimensionUtils
import unnamed.DraftSelectClickListener
import unnamed.LiveSettingTask
import unnamed.LoadMoreAdapter
import unnamed.ProductEditTask
import unnamed.ProductSelectAdapter
import unnamed.getWindowSize
import unnamed.observeInFragment

class DraftSelectProductDialog : BaseMvvmDialogFragment<OrderDialogDraftSelectProductBinding, DraftSelectProductVM>() {

    /**
     * Built lazily, so the view model and the two listener fields are read on first use. Set
     * productSelectFactory and selectListener before the view is created, or the delegate gets
     * null.
     */
    private val productAdapter by lazy {
        ProductSelectAdapter(true).apply { // in a ConcatAdapter: a holder's view type is the concat one
            addItemViewDelegate(DraftProductItemDelegate(viewModel).apply {
                listener = productSelectFactory
                selectListener = this@DraftSelectProductDialog.selectListener
            })
        }
    }
    @JvmField
    var productSelectFactory: ProductEditTask? = null
    @JvmField
    var selectListener: LiveSettingTask? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog height is the second entry of getWindowSize minus the pixel value returned by
        // DimensionUtils.dpToPx.
        setDialogHeight(getWindowSize()[1] - DimensionUtils.dpToPx(0.5f, 98).toInt())
        // Each limit falls back to 100 when there are no arguments or the key is missing.
        val maxSelect = arguments?.getInt("MAX_SELECT", 100) ?: 100
        val toastMax = arguments?.getInt("TOAST_MAX", 100) ?: 100
        // Negative limits are clamped to zero
        viewModel.checkHelper.apply {
            maxSelectCount = maxSelect.coerceAtLeast(0)
            maxCheckCount = toastMax.coerceAtLeast(0)
        }
        (arguments?.getSerializable("CHECK_ITEM") as? List<*>)
            ?.filterIsInstance<DraftProductCheckHelper.CheckItemInfo>()
            ?.let { items ->
                val checkHelper = viewModel.checkHelper
                // Only CheckItemInfo elements are kept; anything else in the list is dropped. They
                // are added before the first refresh, so they are already checked when the first
                // page loads.
                items.forEach { checkHelper.addCheckedItem(it) }
            }
        binding.refreshView.apply {
            setColorSchemeResources(R.color.common_main_blue)
            setOnRefreshListener {
                viewModel.refresh()
            }
        }
        binding.run {
            selectList.setHasFixedSize(true)
            selectList.layoutManager = LinearLayoutManager(selectList.context)
            selectList.adapter = ConcatAdapter(
                productAdapter,
                LoadMoreAdapter(
                    viewModel.loadMoreStatus,
                    viewLifecycleOwner,
                    retryAction = {
                        viewModel.loadMore()
                    },
                )
            )

            // The button is enabled while some product is picked.
            observeInFragment(viewModel.hasSelection) {
                addProduct.alpha = 1f
                addProduct.isEnabled = true
            }
            observeInFragment(viewModel.listChange) {
                // The scroll is posted so it runs after the adapter changes have been applied.
                it.notifyAdapter(productAdapter)
                selectList.post {
                    selectList.scrollToPosition(0)
                }
            }
            observeInFragment(viewModel.selectedCount) {
                addProduct.text =
                    getString(R.string.order_create_selected_product_count, viewModel.selectedCount.value)
                // A null count counts as 0, so the button stays disabled until at least one
                // product is picked.
                addProduct.isEnabled = (viewModel.selectedCount.value ?: 0) > 0
                addProduct.alpha = if (addProduct.isEnabled) 1f else 0.5f
            }
            observeInFragment(viewModel.totalCount) { pair ->
                if (pair.first != null) {
                    ToastUtils.showShort(getString(R.string.order_dialog_product_edit_max_product_amount))
                    // Clearing the first value keeps the second value and stops the toast from
                    // showing again. The posted value reaches this observer again, but its null
                    // first value is ignored.
                    viewModel.totalCount.postValue(Pair(null, pair.second))
                }
            }
            observeInFragment(viewModel.dialogMessage) {
                ToastUtils.showShort(it)
            }
            // These are the start values until selectedCount first emits; refresh then loads the
            // first page.
            addProduct.alpha = 0.5f
            addProduct.isEnabled = false
            viewModel.refresh()
            addProduct.setOnClickListener(DraftSelectClickListener(this@DraftSelectProductDialog, 0))
            edtSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(edtSearch)
                    viewModel.onQueryChange(edtSearch.text.toString())
                }
                // Returning true uses up every editor action, not only search.
                true
            }
            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    binding.btnClear.isVisible = s.toString().isNotEmpty()
                }
            })
            binding.btnClear.setOnClickListener {
                // Setting null fires afterTextChanged, which hides this button. The view model
                // then gets an empty query so the full list reloads.
                binding.edtSearch.text = null
                viewModel.onQueryChange("")
            }
        }
    }

}
