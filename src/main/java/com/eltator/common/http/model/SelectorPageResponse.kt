package com.eltator.common.http.model

/**
 * @Description: 渠道选择器接口返回模型。
 */
data class SelectorPageResponse<T>(
    val data: List<T>?,
    val hasNext: Boolean = false,
    val total: Long?,
    val pageNum: Int?,
    val pageSize: Int?
)
