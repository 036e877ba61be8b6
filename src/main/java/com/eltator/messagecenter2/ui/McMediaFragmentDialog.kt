package com.eltator.messagecenter2.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.messagecenter2.databinding.Mc2FragmentMediaBinding
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductMediaVM
import com.eltator.product.api.model.MediaType
import com.eltator.product.api.model.ProductMediaItem
import unnamed.MediaPickItemBinder
import unnamed.MultiTypeAdapter
import unnamed.observeInFragment

/**
 * Full-screen manager of the images picked for a catalog product (opened by "manage" on the
 * add-product form): shows them in a grid, lets the user tick some and delete them, and opens the
 * preview on a tap. It works on the activity's [CatalogProductMediaVM], the one the form uses.
 */
class McMediaFragmentDialog : BaseMvvmDialogFragment<Mc2FragmentMediaBinding, CatalogProductMediaVM>() {

    /** The images shown: every media item but the ADD placeholder. */
    private var shownItems: List<ProductMediaItem> = emptyList()

    private val adapter = MultiTypeAdapter()

    override fun createViewModel(): CatalogProductMediaVM =
        ViewModelProvider(requireActivity())[CatalogProductMediaVM::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        val vm = viewModel
        adapter.register(ProductMediaItem::class.java, MediaPickItemBinder().apply {
            onItemClick = { position -> vm.startPreview(requireActivity(), vm.mediaItems.indexOf(shownItems[position])) }
            onCheckChanged = { position, checked ->
                shownItems[position].isChecked = checked
                vm.selectedCount.value = shownItems.count { it.isChecked }
            }
            isSelectMode = { true }
        })
        binding.rvMedia.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvMedia.adapter = adapter
        binding.titleBar.setOnLeftIconClickCallback { dismiss() }
        binding.tvDelete.setOnClickListener {
            // removes the ticked images; the form's image slots follow through selectionState
            vm.mediaItems.removeAll { it.type != MediaType.ADD && it.isChecked }
            vm.resetSelection()
        }
        observeInFragment(vm.selectionState) { showItems() }
        observeInFragment(vm.selectedCount) { count ->
            binding.tvDelete.isEnabled = (count ?: 0) > 0
        }
        showItems()
    }

    private fun showItems() {
        shownItems = viewModel.mediaItems.filter { it.type != MediaType.ADD }
        adapter.items = shownItems
        adapter.notifyDataSetChanged()
        binding.tvMediaCount.text = getString(R.string.Product_Pictures, shownItems.size.toString())
    }
}
