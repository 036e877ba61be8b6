/*
 * Loads defined tags page by page through ProductApi and gives each tag its customCategoryId as
 * the id used for selection.
 */
package com.eltator.product.ui.fillter.tags2

import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.DefinedTagVo
import com.eltator.product.api.model.request.DefinedTagRequest
import unnamed.ProductApi

class FillterTagsVM2 : AbsSelectVM<DefinedTagVo>() {

    override fun getItemId(item: DefinedTagVo): String {
        return (item as DefinedTagVo).customCategoryId ?: ""
    }

    /**
     * Each call asks for 20 items, with keyword as the query. A null response or body yields null,
     * a last page sets hasMore to false, and a missing list becomes empty.
     */
    override suspend fun fetchPage(keyword: String?, pageIndex: Int): DataInfo<DefinedTagVo>? {
        val request = HttpManager.getRetrofit().create(ProductApi::class.java)
            .queryCustomCategoryList(
                DefinedTagRequest(
                    pageNum = pageIndex,
                    pageSize = 20,
                    query = keyword
                )
            )

        return request?.data?.let {
            return DataInfo(
                hasMore = !it.lastPage,
                dataList = it.list ?: ArrayList()
            )
        }
    }
}
