package com.eltator.common.http.model

/**
 *@Description: 网络分页对象
 */
data class PageInfo(
    val total: Int,
    val lastPage: Boolean,
    val pageSize: Int,
    val pageNum: Int
)
