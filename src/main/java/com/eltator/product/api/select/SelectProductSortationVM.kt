/*
 * Loads every sortation in one call, with no paging, for the select fragment, and handles searches
 * by filtering the items already loaded.
 */
package com.eltator.product.api.select

import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.product.api.model.ProductSortation
import unnamed.ProductService
import unnamed.ServiceLocator

class SelectProductSortationVM : AbsSelectVM<ProductSortation>() {

    /**
     * A missing sortation or id maps to an empty id.
     */
    override fun getItemId(item: ProductSortation) = item.sortation?.sortationId.orEmpty()

    override suspend fun fetchPage(text: String?, page: Int): AbsSelectVM.DataInfo<ProductSortation>? {
        // Null or empty text fetches the full list; page is ignored and hasMore is always false.
        if (text.isNullOrEmpty()) {
            return ServiceLocator.get<ProductService>()?.querySortationList("ALL")?.data?.let {
                AbsSelectVM.DataInfo(false, it)
            }
        }
        // Searching filters the already loaded items locally
        return items.filter { it.item.sortation?.defaultTitle?.contains(text, ignoreCase = true) == true }.map { it.item }.let {
            AbsSelectVM.DataInfo(false, it)
        }
    }
}
