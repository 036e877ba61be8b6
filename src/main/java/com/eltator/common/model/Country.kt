package com.eltator.common.model

import com.eltator.common.util.CountryAddressRepo
import com.eltator.common.util.CountryFormat
import unnamed.LocaleManager

data class Country(val name: String, val countryCode: String, val countryInfos: Map<String, LanguageData>?) : java.io.Serializable {
    /**
     *  国家名称，优先匹配本语言。
     */
    val nameWithLocale: String
        get() {
            // A missing countryInfos or locale entry falls back to the cached name, then to name,
            // or the formatted country name when name is empty.
            var name: String? = countryInfos?.get(LocaleManager.getSavedLocale().key)?.name
            return name
                ?: (CountryAddressRepo.getCachedName(countryCode) ?: this.name.ifEmpty { CountryFormat.getCountryName(countryCode) })
        }
}
