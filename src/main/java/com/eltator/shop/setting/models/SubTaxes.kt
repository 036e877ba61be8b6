/*
 * Holds per-district sales and delivery rates, selectable through SelectableListItem; districtName
 * can be set after construction.
 */
package com.eltator.shop.setting.models

import unnamed.SelectableListItem

data class SubTaxes(
    val districtCode: String,
    val salesRate: Float,
    val deliveryRate: Float,
    var districtName: String? = null
) : SelectableListItem()
