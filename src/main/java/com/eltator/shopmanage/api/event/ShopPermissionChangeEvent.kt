/*
 * Immutable event payload carrying a single Boolean flag named change.
 */
package com.eltator.shopmanage.api.event

data class ShopPermissionChangeEvent(
    val change: Boolean
)
