/*
 * Loads sortations page by page, filtered by sortation name, and keys each one by sortationId,
 * using an empty string when the id is missing. The API client is built once per view model and
 * reused by every fetch.
 */
package com.eltator.product.ui.fillter.vm

import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.SortationSelectorV2Vo
import com.eltator.product.api.model.request.Condition
import com.eltator.product.api.model.request.SearchType
import com.eltator.product.api.model.request.SortationSelectorV2Request
import unnamed.ProductApi

class FillterCategoryVm : AbsSelectVM<SortationSelectorV2Vo>() {

    private val productApi = HttpManager.getRetrofit().create(ProductApi::class.java)

    override fun getItemId(item: SortationSelectorV2Vo): String {
        return (item as SortationSelectorV2Vo).sortationId ?: ""
    }

    override suspend fun fetchPage(keyword: String?, pageIndex: Int): DataInfo<SortationSelectorV2Vo>? {

        val requestBody = SortationSelectorV2Request(
            pageNum = pageIndex,
            pageSize = 20,
            condition = Condition(SearchType.SORTATION_NAME, keyword)
        )

        val response = productApi.queryProductSortation(requestBody)

        // Returns null when the body has no data. Otherwise the page's items are copied into a
        // fresh list, which is empty if they are absent, and hasNext is passed through as hasMore.
        return response.data?.let {
            val list = ArrayList<SortationSelectorV2Vo>()
            list.addAll(it.data ?: listOf())

            DataInfo(
                hasMore = it.hasNext,
                dataList = list
            )
        }
    }
}
