/*
 * Holds a single nullable integer for the product keyword pattern setting.
 */
package com.eltator.admin.live.api.http.model

data class ProductKeywordPatternSetting(
    val productKeywordPattern: Int?
)
