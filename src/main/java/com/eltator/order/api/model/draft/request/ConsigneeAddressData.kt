/*
 * Holds four nullable region code strings; none are required or checked.
 */
package com.eltator.order.api.model.draft.request

data class ConsigneeAddressData (
    val countryCode: String?,
    val provinceCode:String?,
    val cityCode:String?,
    val districtCode:String?

)
