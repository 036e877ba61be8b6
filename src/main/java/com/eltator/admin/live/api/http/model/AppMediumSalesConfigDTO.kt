/*
 * Groups product keyword, order and pattern settings, each of which may be null.
 */
package com.eltator.admin.live.api.http.model

data class AppMediumSalesConfigDTO(
	val products: ProductKeywordList?,
	val orderSetting: LiveOrderSetting?,
	val patternModel: ProductKeywordPatternSetting?
)
