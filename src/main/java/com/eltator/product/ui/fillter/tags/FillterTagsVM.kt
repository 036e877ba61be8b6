/*
 * Loads product tags page by page from the tag selector endpoint, 20 per page and filtered by the
 * keyword, and identifies each tag by its id.
 */
package com.eltator.product.ui.fillter.tags

import com.eltator.common.http.model.SelectorPageResponse
import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.TagSelectorVo
import com.eltator.product.api.model.request.TagSelectorRequest
import unnamed.ProductApi

internal class FillterTagsVM : AbsSelectVM<TagSelectorVo?>() {
    override fun getItemId(item: TagSelectorVo?): String {
        // A tag with no id maps to an empty string, matching how FillterTagsDialog encodes
        // preselected ids.
        return item!!.tagId ?: ""
    }

    override suspend fun fetchPage(keyword: String?, pageIndex: Int): DataInfo<TagSelectorVo?>? {
        val resp = HttpManager.getRetrofit().create(
                ProductApi::class.java
            ).querySelectorTag(
                TagSelectorRequest(pageIndex, 20, keyword)
            ).data
        // A response without data yields null. A null list becomes an empty page, with hasNext
        // taken from the server.
        return resp?.let { DataInfo(it.hasNext, it.data ?: ArrayList()) }
    }
}
