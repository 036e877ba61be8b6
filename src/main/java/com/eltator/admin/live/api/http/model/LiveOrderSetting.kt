/*
 * Order options, all nullable: stock locking, merging, item editing and lock expiry.
 */
package com.eltator.admin.live.api.http.model

data class LiveOrderSetting(
    var lockStock: Boolean?,
    var mergeOrder: Boolean?,
    var orderItemNumEditable: Boolean?,
    var salesStockLockExpireTime: Long?
)
