/*
 * Describes one blocked-region entry that shows as a country name through IStorePrivacy, with a
 * district that can nest a further district.
 */
package com.eltator.shop.setting.models

import com.eltator.common.util.CountryFormat
import com.google.gson.annotations.SerializedName

/**
 * @Description 封鎖區域設定
 */
data class StoreIpBlockSettingVo(
    @field:SerializedName("blacklistDistrict")
    val blacklistDistrict: BlacklistDistrict?,
    @field:SerializedName("id")
    override val id: String?
) : IStorePrivacy {
    /**
     * The text is the country name of the district code; a missing district or code passes an
     * empty code instead.
     */
    override fun getText(): String =
        CountryFormat.getCountryName(blacklistDistrict?.districtCode ?: "")

    data class BlacklistDistrict(
        @field:SerializedName("districtCode")
        val districtCode: String?,
        @field:SerializedName("subDistrictCodes")
        val subDistrictCodes: BlacklistDistrict?
    )
}
