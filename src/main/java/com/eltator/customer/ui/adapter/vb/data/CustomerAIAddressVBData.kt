/*
 * Holds one address as nullable strings: contact name and phone, zipcode, country, five location
 * levels with codes for the first three, a detail line and content. It converts that address into
 * the profile API's UserAddressDTO.
 */
package com.eltator.customer.ui.adapter.vb.data

import com.eltator.customer.api.model.UserProfileResponse

data class CustomerAIAddressVBData(
    val personName: String?,
    val phoneNumber: String?,
    val zipcode: String?,
    val countryName: String?,
    val countryCode: String?,
    val level1Loc: String?,
    val level1Code: String?,
    val level2Loc: String?,
    val level2Code: String?,
    val level3Loc: String?,
    val level3Code: String?,
    val level4Loc: String?,
    val level5Loc: String?,
    val detailLoc: String?,
    val content: String?
    ){
    /**
     * Arguments are passed by position, so each one's place must match the UserAddressDTO
     * constructor order. Slots with no field here get null, and one gets a literal false.
     */
    fun toUserProfileResponse(): UserProfileResponse.UserAddressDTO{
        return UserProfileResponse.UserAddressDTO(
            null,
            null,
            null,
            null,
            countryName,
            countryCode,
            level1Loc,
            level1Code,
            level2Loc,
            level2Code,
            level3Loc,
            level3Code,
            level4Loc,
            detailLoc,
            null,
            zipcode,
            null,
            phoneNumber,
            false,
            null,
            personName,
            null,
            null
        )
    }
}
