package com.eltator.common.http.model

/**
 *@Description: 数据和分页对象
 */
data class PageResult<T>(
    var pageInfo: PageInfo,
    var list: List<T>
)
