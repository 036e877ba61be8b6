/*
 * Edit screen for one catalog. It reads CATALOG_ID from its arguments, asks CatalogEditVM to load
 * that catalog, and shows the VM's items through a MultiTypeAdapter with one binder per row type.
 * Row callbacks either go back to the VM (a name change re-checks the button, a product is removed
 * by position) or open product dialogs in childFragmentManager. The save button follows
 * canSaveState and canSubmitState, and a successful save closes the activity through its callback.
 * isLoading decides whether leaving needs a discard confirmation first.
 */
package com.eltator.messagecenter2.ui.catalog

import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.activityViewModels

import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.baseui.LoadStateProvider
import com.eltator.common.ui.ConfirmDialog
import com.eltator.messagecenter2.databinding.Mc2FragmentCatalogEditBinding
import com.eltator.messagecenter2.viewmodel.catalog.CatalogEditVM
import com.eltator.messagecenter2.dialog.catalog.CatalogProductAddDialog
import com.eltator.messagecenter2.dialog.catalog.CatalogProductListSelectDialog
import com.eltator.messagecenter2.dialog.catalog.CatalogProductSelectDialog
import com.eltator.messagecenter2.model.CatalogEditEmptyItem
import com.eltator.messagecenter2.model.CatalogEditFooterItem
import com.eltator.messagecenter2.model.CatalogEditHeaderItem
import com.eltator.messagecenter2.model.CatalogEditNameItem
import com.eltator.messagecenter2.model.CatalogEditProductListItem
import unnamed.CatalogEditFooterBinder
import unnamed.CatalogEditHeaderDelegate
import unnamed.CatalogNameItemDelegate
import unnamed.CatalogProductBinder

import unnamed.MultiTypeAdapter
import unnamed.observeInFragment

class CatalogEditFragment : BaseFragment<Mc2FragmentCatalogEditBinding>(), LoadStateProvider {

    /**
     * Scoped to the host activity, so this fragment uses the activity's CatalogEditVM instance.
     */
    val viewModel by activityViewModels<CatalogEditVM>()

    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            // The rows of CatalogEditVM.items: the name, the header, the products (or one empty
            // row) and the footer.
            // Typing a name stores it in the row and re-checks whether the catalog can be saved.
            register(CatalogEditNameItem::class.java, CatalogNameItemDelegate { viewModel.updateButtonState() })
            // The header's add button (below 500 products) offers to add or select products.
            register(CatalogEditHeaderItem::class.java, CatalogEditHeaderDelegate { showProductSelect() })
            register(
                CatalogEditProductListItem::class.java,
                CatalogProductBinder { position -> viewModel.removeProduct(position) }
            )
            register(
                CatalogEditEmptyItem::class.java,
                CatalogEditEmptyBinder(
                    onCustomClick = { CatalogProductAddDialog().show(childFragmentManager, null) },
                    onSelectClick = { CatalogProductListSelectDialog().show(childFragmentManager, null) }
                )
            )
            register(CatalogEditFooterItem::class.java, CatalogEditFooterBinder())
        }
    }

    override fun initViews() {
        // A missing extra gives a null id, which means a new catalog; the title below depends on
        // this.
        viewModel.catalogId = arguments?.getString("CATALOG_ID")
        viewModel.loadCatalogData()

        binding.tvTitle.text =
            if (viewModel.catalogId == null) getString(R.string.app_mc_catalog_manage_new)
            else getString(R.string.app_mc_catalog_manage_edit_title) ?: getString(R.string.app_mc_catalog_manage_new)
        binding.tvClose.setOnClickListener {
            requireActivity().finish()
        }
        // The button stays off until one of the state observers below emits true.
        binding.tvSave.isSelected = false
        binding.tvSave.isEnabled = false
        binding.tvSave.setOnClickListener {
            viewModel.saveCatalog { requireActivity().finish() }
        }
        binding.rvCatalogEdit.adapter = adapter

        observeInFragment(this, viewModel.uiState) {
            // The adapter gets the VM's item list directly; the emitted state only chooses how the
            // adapter is notified.
            adapter.setItems(viewModel.items)
            it.notifyAdapter(adapter)
        }
        observeInFragment(this, viewModel.columnCount) {
            // A column count change redraws every row.
            adapter.notifyDataSetChanged()
        }
        observeInFragment(this, viewModel.canSaveState) {
            // A null value counts as false, so the button stays disabled.
            binding.tvSave.isSelected = it == true
            binding.tvSave.isEnabled = it == true
        }
        // This observer and the canSaveState one both set the same button, so whichever emits last
        // decides its state.
        observeInFragment(this, viewModel.canSubmitState) {
            // Saving needs a name and at least one product (the save itself closes the screen).
            binding.tvSave.isSelected = it == true
            binding.tvSave.isEnabled = it == true
        }
    }

    /** Offers to add a custom product or to select products for the catalog. */
    private fun showProductSelect() {
        CatalogProductSelectDialog().show(childFragmentManager, null)
    }

    /**
     * Returns true when a discard confirmation has been shown and the screen stays open; otherwise
     * it finishes the activity itself and returns false. For example, no name and no products, or
     * a name while canSaveState is false, both finish at once; a name while canSaveState is true
     * asks first.
     */
    override fun isLoading(): Boolean {
        if (!viewModel.getCatalogName().isNullOrEmpty()
            || viewModel.productIds.isNotEmpty()
        ) {
            if (viewModel.canSaveState.value == true) {
                // Without a context no dialog appears, but true is still returned, so the screen
                // stays open.
                context?.let { context ->
                    val title = context.resources.getString(R.string.app_mc_catalog_manage_really)
                    val i18nString =
                        context.getString(R.string.app_mc_catalog_manage_back_again)
                    val dialog = ConfirmDialog()
                    val bundle = Bundle()
                    if (title != null) {
                        bundle.putString("title", title)
                    }
                    bundle.putString("content", i18nString)
                    dialog.arguments = bundle
                    // The left button, labelled Cancel, finishes the activity; for the right
                    // button only its text and color are set here.
                    dialog.leftClickListener = {
                        requireActivity().finish()
                    }
                    dialog.leftText = context.resources.getString(R.string.Common_Cancel)
                    dialog.rightText = context.resources.getString(R.string.app_mc_catalog_manage_back_yes)
                    dialog.rightTextColor = Color.parseColor("#F86140")
                    dialog.showFromContext(context)
                }
                return true
            }
        }
        // Runs whenever no confirmation was shown, so leaving without entered data, or with data
        // that cannot be saved, needs no prompt.
        activity?.finish()
        return false
    }
}
