/*
 * Mirrors PagedData with a nullable dataList, and derives lastPage the same way.
 */
package com.eltator.common.http.model

import com.google.gson.annotations.SerializedName

/**
 *@Description: 数据和分页对象
 */
data class PagedDataList<T>(
    var pageNum: Int,
    var pageSize: Int,
    var total: Long,
    var dataList: List<T>?,
    @SerializedName("lastPage")
    var _lastPage: Boolean?
) {

    // 以接口的lastPage为准
    val lastPage: Boolean
        get() {
            // A false or null flag still gives true once pageNum pages of pageSize items cover
            // total.
            return _lastPage == true || total <= pageNum * pageSize
        }
}
