package com.eltator.common.http.model

/**
 * @Description: Defined Tags GTR 列表接口返回模型，使用 list/lastPage/total/pageNum/pageSize。
 */
data class DefinedTagsPageResponse<T>(
    val list: List<T>?,
    val lastPage: Boolean = false,
    val total: Long?,
    val pageNum: Int?,
    val pageSize: Int?
)
