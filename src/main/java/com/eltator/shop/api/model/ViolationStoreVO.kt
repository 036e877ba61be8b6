/*
 * Nullable store id and handle of a store.
 */
package com.eltator.shop.api.model

data class ViolationStoreVO(val storeId: String?, val handle: String?)
