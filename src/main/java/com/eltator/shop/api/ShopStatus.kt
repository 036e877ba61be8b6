package com.eltator.shop.api

/**
 * checkShopStatus yields NORMAL for unknown statuses and failed calls.
 */
enum class ShopStatus {
    NORMAL,         // Normal business
    APPLY_DELETE,   // Deletion applied for
    DELETED;        // Deleted

}
