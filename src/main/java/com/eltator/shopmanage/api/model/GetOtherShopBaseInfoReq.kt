/*
 * Paged search request, defaulting to page 1, 100 entries, no search value and display mode "ALL".
 */
package com.eltator.shopmanage.api.model

data class GetOtherShopBaseInfoReq(
    val pageNum: Int = 1,
    val pageSize: Int = 100,
    val searchValue: String? = null,
    val displayMode: String = "ALL",
)
