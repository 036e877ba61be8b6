/*
 * Turns country codes into display names, trying the shared CountryNameData list first, then JVM
 * locale data, then a generic "other" resource string. It also reports which codes that list
 * lacks. It fetches the country list from AddressApi once and keeps it in memory for later calls.
 */
package com.eltator.common.util

import com.eltator.framework.http.HttpManager

import com.eltator.admin.R
import com.eltator.common.model.Country
import com.eltator.common.model.CountryNameData
import unnamed.AddressApi
import unnamed.LocaleManager
import unnamed.StartupHelper
import unnamed.getStringResource
import java.util.Locale

object CountryFormat {
    internal val countryNames: MutableList<CountryNameData> = mutableListOf()
    private var countryList: List<Country>? = null

    /** This object, under the name the callers use. */
    val instance: CountryFormat
        get() = this

    /**
     * Never returns an empty string: the literal "其他" and any code no source can name both yield
     * R.string.Common_Other1.
     */
    @JvmStatic
    fun getCountryName(countryCode: String): String {
        // 单独处理“其他”选项
        if (countryCode == "其他") {
            return getStringResource(R.string.Common_Other1)
        }
        
        // First choice is the list entry for this code, then the name stored under the saved
        // locale's key; any missing link gives an empty string.
        var name = countryNames.find { it.countryCode == countryCode }
            ?.languageMap?.get(LocaleManager.savedLocale.key)?.name
            .orEmpty()

        if (name.isEmpty()) {
            // The fallback is the first JVM locale whose country matches, named in the default
            // locale, so "US" with no list entry can become "United States".
            val availableLocales = Locale.getAvailableLocales()
            val current = availableLocales.find { it.country == countryCode }
            name = current?.displayCountry.orEmpty()
        }
        
        // 如果还是找不到国家名称，返回默认值而不是空字符串
        if (name.isEmpty()) {
            name = getStringResource(R.string.Common_Other1)
        }
        
        return name
    }

    /**
     * 返回所有国家缺少的国别码
     */
    @JvmStatic
    fun joinMissingCountryCodes(codes: ArrayList<String>): String? {
        // Keeps only codes with no entry in countryNames. With CN listed, [CN, XX] gives "XX",
        // duplicates stay ("XX, XX"), and input made only of known codes gives null.
        val list = codes.filter { code ->
            countryNames.none { it.countryCode == code }
        }
        val array = ArrayList(list)
        return if (array.isEmpty()) {
            null
        } else {
            array.joinToString()
        }
    }

    /**
     * 获取所有国家
     */
    suspend fun queryCountryList(): List<Country>? {
        // Only a non-null result is cached; a null data field leaves the cache empty, so the next
        // call asks the server again.
        countryList?.let { return it }
        val api = HttpManager.getRetrofit().create(AddressApi::class.java)
        countryList = api.queryCountries().data
        return countryList
    }
}
