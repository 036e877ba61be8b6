package com.eltator.shop.setting.models

import com.eltator.common.util.CountryFormat
import com.google.gson.annotations.SerializedName as AlternateName

/**
 * @Description 封鎖區域設定
 */
data class StoreIpBlockSettingVo(
    @field:AlternateName("blacklistDistrict")
    val blacklistDistrict: BlacklistDistrict?,
    @field:AlternateName("id")
    override val id: String?
) : IStorePrivacy {
    /**
     * A missing district or code is passed to the country lookup as an empty code.
     */
    override fun getText(): String =
        CountryFormat.getCountryName(blacklistDistrict?.districtCode ?: "")

    /**
     * subDistrictCodes nests this same type.
     */
    data class BlacklistDistrict(
        @field:AlternateName("districtCode")
        val districtCode: String?,
        @field:AlternateName("subDistrictCodes")
        val subDistrictCodes: BlacklistDistrict?
    )
}
