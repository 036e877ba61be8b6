/*
 * Paging request body; pageSize defaults to 10 when only pageNum is given.
 */
package com.eltator.messagecenter2.select.bean

data class LiveListRequestBody(
    val pageNum: Int,
    val pageSize: Int = 10
)
