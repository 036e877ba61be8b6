/*
 * Fetches pages of products from the product service for the select fragment, filtering by product
 * name whenever search text is given.
 */
package com.eltator.product.api.select

import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.product.api.model.ProductItem
import com.eltator.product.api.model.request.QueryProductList
import unnamed.ProductService
import unnamed.ServiceLocator

class SelectProductVM : AbsSelectVM<ProductItem>() {

    /**
     * A single query is reused and overwritten on each fetch, so a null text also clears the
     * earlier keyword and search type.
     */
    val query = QueryProductList()

    override fun getItemId(item: ProductItem) = item.spuSeq

    override suspend fun fetchPage(text: String?, page: Int): AbsSelectVM.DataInfo<ProductItem>? {
        query.condition.searchType = if (text != null) "PRODUCT_NAME" else null
        query.condition.keyword = text
        query.pageNum = page

        return ServiceLocator.get<ProductService>()?.queryProducts(query)?.data?.let {
            // hasMore is the inverse of lastPage.
            AbsSelectVM.DataInfo(!it.lastPage, it.list)
        }
    }
}
