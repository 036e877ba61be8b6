/*
 * Fetches one page of selectable products matching an optional title keyword and wraps the result
 * for a list loader.
 */
package com.eltator.product.viewmodel

import com.eltator.common.base.BaseBizVM
import com.eltator.common.ui.list.ListLoader
import com.eltator.product.api.model.SelectorProductRes.SelectorProduct
import com.eltator.product.api.model.request.SelectorProductReq
import unnamed.ItemSelectLoader
import unnamed.ProductService
import unnamed.ServiceLocator

class SelectProductVM : BaseBizVM() {
    var selection : ItemSelectLoader<SelectorProduct, SelectorProduct>? = null
    suspend fun loadProduct(key: String?, page: Int): ListLoader.DataInfo<SelectorProduct>? {
        // Returns null when no ProductService is registered, just as it does for a null response.
        val service = ServiceLocator.get(ProductService::class.java) ?: return null
        val selectorProductReq = SelectorProductReq(
            pageNum = page,
            title = key
        )
        return service.getSelectorProduct(selectorProductReq)?.let {
            // hasNext counts as false when it is missing, and null items are dropped from the
            // page.
            ListLoader.DataInfo(
                it.data?.hasNext == true,
                it.data?.data?.filterNotNull()
            )
        }
    }
}
