/*
 * Holds a province's sales and delivery tax rates and a reassignable list of sub-taxes.
 */
package com.eltator.shop.setting.models

data class ProvinceTaxesDto(
        val id: String,
        val country: String,
        val name: String,
        val  salesRate: Float,
        val deliveryRate: Float,
        var subTaxes: List<SubTaxes>
)
