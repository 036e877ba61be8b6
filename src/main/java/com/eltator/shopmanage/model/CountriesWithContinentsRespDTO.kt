/*
 * Nested immutable holders for a list of named, coded groups, each listing countries; a group and
 * each of its countries carry their own map of language data keyed by string.
 */
package com.eltator.shopmanage.model

data class CountriesWithContinentsRespDTO(
    val name: String? = null,
    val code: String? = null,
    val countries: List<CountryDataDTO>? = null,
    val languageMap: Map<String, LanguageDataDTO>? = null
) {
    data class LanguageDataDTO(
        val name: String? = null,
        val language: String? = null
    )

    data class CountryDataDTO(
        val name: String? = null,
        val countryCode: String? = null,
        val countryIcon: String? = null,
        val languageMap: Map<String, LanguageDataDTO>? = null,
        val popular: Boolean? = null,
        val priority: Int? = null
    )

    /**
     * Unlike the other holders, both properties here are required: a time value paired with a
     * non-null list of groups.
     */
    data class CacheCountriesData(
        val time: Long,
        val data: List<CountriesWithContinentsRespDTO>
    )
}
