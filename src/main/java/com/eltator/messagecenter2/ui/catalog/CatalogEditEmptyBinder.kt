package com.eltator.messagecenter2.ui.catalog

import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.databinding.Mc2ItemCatalogProductListEmptyBinding
import com.eltator.messagecenter2.model.CatalogEditEmptyItem
import unnamed.BaseAdapterDelegate
import unnamed.BindingViewHolder

/**
 * The row shown while a catalog has no products: one button adds a custom product, the other
 * selects products of the shop.
 */
class CatalogEditEmptyBinder(
    private val onCustomClick: () -> Unit,
    private val onSelectClick: () -> Unit,
) : BaseAdapterDelegate<Any, Mc2ItemCatalogProductListEmptyBinding>() {

    override fun bindItem(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        data as CatalogEditEmptyItem
        @Suppress("UNCHECKED_CAST")
        val binding = (holder as BindingViewHolder<Mc2ItemCatalogProductListEmptyBinding>).binding
        binding.itemCatalogEmptyCustomBtn.setOnClickListener { onCustomClick() }
        binding.itemCatalogEmptySelectBtn.setOnClickListener { onSelectClick() }
    }
}
