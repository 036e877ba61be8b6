package com.eltator.shoplineloginsdk

/**
 * What the login SDK keeps for the sign-in screens: the countries with their dialling codes, as
 * the app last loaded them (null before that).
 */
class ProductStore {

    /** One country: its ISO code ("US") and dialling code ("+1"). */
    data class CountryArea(val countryCode: String, val areaCode: String)

    @Volatile
    var countryList: List<CountryArea>? = null
        private set

    fun updateCountryList(list: List<CountryArea>) {
        countryList = list.toList()
    }
}
