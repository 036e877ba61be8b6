/*
 * Supplies tag names, 20 per page, to the generic selector base class, filtered by an optional
 * key, with each tag name serving as its own item id.
 */
package com.eltator.product.ui.tidy.vm

import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.product.api.model.request.TagSelectorRequest
import com.eltator.framework.http.HttpManager
import unnamed.ProductApi

class ProductSelectVM : AbsSelectVM<String>() {

    private val apiService by lazy { HttpManager.getRetrofit().create(ProductApi::class.java) }

    override fun getItemId(item: String): String = item

    override suspend fun fetchPage(key: String?, page: Int): DataInfo<String>? {
        val req = TagSelectorRequest(pageNum = page, pageSize = 20, key)
        val tagPage = apiService.querySelectorTag(req).data
        tagPage?.apply {
            // A missing tag name becomes an empty string and a missing list an empty page; hasMore
            // follows the server's hasNext.
            return DataInfo(
                hasMore = this.hasNext,
                dataList = data?.run { this.map { it.tagName.orEmpty() } } ?: emptyList()
            )
        }
        // Null when the response carries no page data.
        return null
    }
}
