/*
 * Carries a store list with a merchant flag and per-store staff entries; every field is nullable
 * and defaults to null.
 */
package com.eltator.shopmanage.model

data class StoreListData(
    val isMerchant: Boolean? = null,
    val voList: List<StoreStaffVO>? = null
) {
    data class StoreStaffVO(
        val storeId: Long? = null,
        val handle: String? = null,
        val role: Int? = null,
        val isDeleted: Boolean? = null
    )
}
