/*
 * Page request with page number, page size and integer status values.
 */
package com.eltator.admin.live.api.http.model

data class ListLiveRecordReq(
    val pageNum: Int,
    val pageSize: Int,
    val status: List<Int>,
)
