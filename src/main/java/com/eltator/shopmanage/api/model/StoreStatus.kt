package com.eltator.shopmanage.api.model

/**
 * Store status codes as Int constants, matching the Int type of SimpleStoreVO.status.
 */
object StoreStatus {
    const val OPEN = 1
    const val REST = 2
    const val STOPPED = 3;
    const val DELETED = 10;
}
