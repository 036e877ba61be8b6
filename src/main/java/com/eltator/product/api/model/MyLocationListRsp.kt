/*
 * Models a response holding a limitNum value and a list of saved location addresses. Every field
 * is nullable and defaults to null, and both classes implement Serializable for Java
 * serialization.
 */
package com.eltator.product.api.model

import java.io.Serializable

data class MyLocationListRsp(
    val limitNum: Int? = null,
    val locationAddressList: List<LocationAddressResp>? = null
) : Serializable {
    data class LocationAddressResp(
        val locationSeq: String? = null,
        val locationName: String? = null,
        val phoneAreaCode: String? = null,
        val phone: String? = null,
        val countryCode: String? = null,
        val country: String? = null,
        val provinceCode: String? = null,
        val province: String? = null,
        val cityCode: String? = null,
        val city: String? = null,
        val districtCode: String? = null,
        val district: String? = null,
        val townCode: String? = null,
        val town: String? = null,
        val address: String? = null,
        val addressAdd: String? = null,
        val zipCode: String? = null,
        val status: Int? = null,
        val defaults: Boolean? = null,
        val priority: Int? = null,
        val source: String? = null,
        val hasOrder: Boolean? = null
    ) : Serializable {
        /**
         * Compares only locationName and locationSeq, so two entries with equal names and sequence
         * values match even if phone, address or status differ; two entries with null names and
         * null sequences also match.
         */
        fun isSameData(resp : LocationAddressResp) : Boolean {
            if (this.locationName == resp.locationName && this.locationSeq == resp.locationSeq) {
                return true
            }
            return false
        }
    }
}
