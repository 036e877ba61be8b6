/*
 * Holds one tax entry with sales and delivery rates; Gson maps the JSON key country onto
 * countryCode.
 */
package com.eltator.shop.setting.models

import com.google.gson.annotations.SerializedName

data class TaxesInfo(
    val id: String,
    @SerializedName("country")
    val countryCode: String,
    val name: String,
    val salesRate: Float,
    val deliveryRate: Float,
    var countryName: String
)
