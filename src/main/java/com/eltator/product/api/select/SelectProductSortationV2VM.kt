/*
 * Holds the dialog's select loader so it outlives view recreation, and supplies its pages.
 * loadSortation asks the product service for one page of sortations whose name matches the
 * keyword. The response is turned into a DataInfo carrying the next-page flag and the items.
 */
package com.eltator.product.api.select

import com.eltator.common.base.BaseBizVM
import com.eltator.common.ui.list.ListLoader
import com.eltator.product.api.model.SortationSelectorV2Vo
import com.eltator.product.api.model.request.Condition
import com.eltator.product.api.model.request.SearchType
import com.eltator.product.api.model.request.SortationSelectorV2Request
import unnamed.ItemSelectLoader
import unnamed.ProductService
import unnamed.ServiceLocator

class SelectProductSortationV2VM : BaseBizVM() {

    var selectHandler: ItemSelectLoader<SortationSelectorV2Vo, SortationSelectorV2Vo>? = null
    val productApi = ServiceLocator.get<ProductService>()

    suspend fun loadSortation(keyword: String?, page: Int): ListLoader.DataInfo<SortationSelectorV2Vo>? {
        // With no product service available the page result is null.
        val service = ServiceLocator.get<ProductService>() ?: return null
        // A null keyword still builds the name condition, just without a search term.
        val body = SortationSelectorV2Request(page, 20, null, null, Condition(SearchType.SORTATION_NAME, keyword))
        val result = service.queryProductSortation(body)?.data
        // A missing response or data field gives null rather than an empty page.
        return result?.let { ListLoader.DataInfo(it.hasNext, it.data) }
    }
}
