/*
 * One Gson-decoded page of results, where lastPage comes from the server flag or from the item
 * counts.
 */
package com.eltator.common.http.model

import com.google.gson.annotations.SerializedName

/**
 *@Description: 数据和分页对象
 */
data class PagedData<T>(
    var pageNum: Int,
    var pageSize: Int,
    var total: Long,
    var list: List<T>,
    @SerializedName("lastPage")
    var _lastPage: Boolean?
) {

    // 以接口的lastPage为准
    val lastPage: Boolean
        get() {
            // For example, total 45 with pageNum 3 and pageSize 20 gives 45 <= 60, so this is true
            // even when _lastPage is null.
            return _lastPage == true || total <= pageNum * pageSize
        }
}
