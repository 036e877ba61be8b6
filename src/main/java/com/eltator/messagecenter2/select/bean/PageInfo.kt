/*
 * Four paging values grouped with data-class equality, copy and toString.
 */
package com.eltator.messagecenter2.select.bean

data class PageInfo(
    val lastPage: Boolean,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int
)
