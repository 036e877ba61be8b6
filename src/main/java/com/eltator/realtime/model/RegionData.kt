package com.eltator.realtime.model

import com.eltator.common.util.CountryFormat

data class RegionData(
    val uv: Long,
    val payOrderCnt: Long,
    val payOrderAmt: Long,
    val currency: String?,
    val region: String,
    val country: String,
    val lng: String,
    val lat: String,
) {
    // Falls back to the raw country when the region has no localized name
    val countryName: String
        get() = CountryFormat.instance.getCountryName(region).let { if (it == region) country else it }


    /**
     * Declared outside the constructor, so these are left out of equals, hashCode and copy; radius
     * starts at 0, scale at 1.
     */
    var orderBubbleRadius: Float = 0f
    var uvBubbleRadius: Float = 0f
    var orderBubbleScale = 1f
    var uvBubbleScale = 1f
}
