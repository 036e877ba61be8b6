/*
 * Request body asking for names of address codes, grouped per country; language defaults to the
 * saved locale's key, read when the object is constructed.
 */
package com.eltator.common.model

import unnamed.LocaleManager

/**
 * DTO for querying address names in different languages
 */
data class AddressNameBatchQueryReqDTO(
    val addresses: MutableList<Address>,
    val language: String = LocaleManager.getSavedLocale().key
) {

    data class Address(
        val countryCode: String,
        val codes: MutableList<String>,
    ) {

        override fun toString(): String {
            return "Address(countryCode=$countryCode, codes=$codes)"
        }
    }
}
