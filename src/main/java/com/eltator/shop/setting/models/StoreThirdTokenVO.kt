/*
 * Wraps a single token string that may be null.
 */
package com.eltator.shop.setting.models

data class StoreThirdTokenVO(
    val token: String?
)
