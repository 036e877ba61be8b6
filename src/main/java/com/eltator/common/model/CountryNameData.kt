/*
 * Country name, code and per-language LanguageInfo map, every field nullable.
 */
package com.eltator.common.model

import java.util.HashMap

data class CountryNameData(
        val name: String?, val countryCode: String?, val languageMap: HashMap<String, LanguageInfo>?)
