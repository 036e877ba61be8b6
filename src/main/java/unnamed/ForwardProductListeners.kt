package unnamed

import android.view.View
import com.eltator.baseui.UiState
import com.eltator.product.databinding.ProductFragmentListBinding
import com.eltator.product.ui.ForwardProductFragment
import com.eltator.product.ui.ForwardProductToggleHandler
import com.eltator.product.ui.ProductMoreOptDialog

/**
 * The product list page's (page 0 of the products tab) observers and click handlers, one class per
 * kind of callback, chosen by [kind]:
 * 0 the checked count, 1 the page state, 2 the edit-mode flag.
 */
class ForwardProductObserver(private val fragment: ForwardProductFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = fragment.binding
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> {
                // The selected count goes to the title's "pieces selected" label; batch actions
                // need at least one product, and select-all is ticked when every row is.
                val count = value as? Int ?: 0
                fragment.keywordProvider?.selectTab2(count)
                binding.tvDelete.isEnabled = count > 0
                binding.tvMoreAction.isEnabled = count > 0
                binding.cbSelectAll.isChecked = viewModel.items.isNotEmpty() && count == viewModel.items.size
            }
            1 -> {
                val state = value as? UiState
                if (state != UiState.LOADING) {
                    binding.swipeRefresh.isRefreshing = false
                }
                binding.stateLayout.showState(state)
            }
            else -> {
                // Edit mode shows the bottom bar and the tab cover and dims the tabs; leaving it
                // reverses each step. Either way the whole list is redrawn for the new mode.
                val editing = value == true
                fragment.keywordProvider?.setEditable(editing)
                binding.layoutBottom.visibility = if (editing) View.VISIBLE else View.GONE
                binding.layoutShadow.visibility = if (editing) View.VISIBLE else View.GONE
                binding.tabLayoutCover.visibility = if (editing) View.VISIBLE else View.GONE
                binding.tabLayout.alpha = if (editing) 0.5f else 1f
                binding.btnCreateProduct.visibility = if (editing) View.GONE else View.VISIBLE
                binding.cbSelectAll.isChecked = false
                fragment.delegateAdapter.notifyDataSetChanged()
            }
        }
    }
}

/**
 * Applies a list change ([NotifyRvRefresh]) of the product list page to its adapter and ends the
 * pull-to-refresh spinner (kind 12).
 */
class BindingObserver(
    private val kind: Int,
    private val fragment: ForwardProductFragment,
    private val binding: ProductFragmentListBinding
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        binding.swipeRefresh.isRefreshing = false
        val refresh = value as? NotifyRvRefresh
        if (refresh != null) {
            refresh.notifyAdapter(fragment.delegateAdapter)
        } else {
            fragment.delegateAdapter.notifyDataSetChanged()
        }
    }
}

/** The product list's load-more and its retry (kind 0): loads the next page (a failed load steps pageNum back). */
class ForwardProductCallback(private val fragment: ForwardProductFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.query.pageNum++
        fragment.viewModel.loadData(false)
    }
}

/**
 * A click handler that only takes the click (kind 7: the cover laid over the tabs in edit mode, so
 * tabs can't be switched while products are selected).
 */
class CommonClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

/**
 * The product list's bottom bar: select-all (fragment, binding) checks or clears every row; "more"
 * (binding, fragment) opens the batch actions dialog for the checked products.
 */
class ProductSelectAllListener private constructor(
    private val fragment: ForwardProductFragment,
    private val binding: ProductFragmentListBinding,
    private val selectAll: Boolean
) : View.OnClickListener {

    constructor(fragment: ForwardProductFragment, binding: ProductFragmentListBinding) : this(fragment, binding, true)

    constructor(binding: ProductFragmentListBinding, fragment: ForwardProductFragment) : this(fragment, binding, false)

    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        if (selectAll) {
            val checked = binding.cbSelectAll.isChecked
            viewModel.items.forEach { it.checked = checked }
            viewModel.checkedCount.value = if (checked) viewModel.items.size else 0
            fragment.delegateAdapter.notifyDataSetChanged()
        } else {
            if (viewModel.getCheckedSpuList().isEmpty()) return
            val dialog = ProductMoreOptDialog()
            dialog.arguments = android.os.Bundle().apply {
                putInt("tab_index", binding.tabLayout.selectedTabPosition)
            }
            dialog.onShelvesListener = ForwardProductToggleHandler(fragment, 0)
            dialog.offShelvesListener = ForwardProductToggleHandler(fragment, 1)
            dialog.actionListener = { fragment.viewModel.batchSave(); fragment.fetchDataWithDelay() }
            dialog.addChannelDialog = ForwardProductAction(fragment, dialog, 0)
            dialog.deleteChannelDialog = ForwardProductAction(fragment, dialog, 1)
            dialog.show(fragment.childFragmentManager, "ProductMoreOptDialog")
        }
    }
}
