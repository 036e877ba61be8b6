/*
 * Picks the localized timezone FAQ page for a locale tag and falls back to the English page. The
 * tag is trimmed and lowercased with Locale.ROOT, so the device's own locale rules cannot change
 * how it matches.
 */
package com.eltator.shop.setting.models

import java.util.Locale

object BasicSettingHelp {
    private const val JA_URL = "https://help.merchant-platform.example/hc/ja/articles/900005787143-%E5%9B%BD-%E5%9C%B0%E5%9F%9F-%E3%82%BF%E3%82%A4%E3%83%A0%E3%82%BE%E3%83%BC%E3%83%B3-%E5%95%86%E5%93%81%E3%82%BF%E3%82%A4%E3%83%97%E3%81%AE%E8%A8%AD%E5%AE%9A"
    private const val ZH_URL = "https://help.merchant-platform.example/hc/zh-cn/articles/900005787143-%E6%97%B6%E5%8C%BA-%E5%95%86%E5%93%81%E7%A7%8D%E7%B1%BB%E7%9A%84%E8%AE%BE%E7%BD%AE"
    private const val VI_URL = "https://help.merchant-platform.example/hc/vi/articles/900005787143-C%E1%BA%A5u-h%C3%ACnh-M%C3%BAi-Gi%E1%BB%9D-v%C3%A0-Lo%E1%BA%A1i-S%E1%BA%A3n-Ph%E1%BA%A9m-cho-C%E1%BB%ADa-H%C3%A0ng-c%E1%BB%A7a-B%E1%BA%A1n"
    private const val EN_URL = "https://help.merchant-platform.example/hc/en-001/articles/900005787143-Configuring-Time-Zones-and-Product-Types-for-Your-Store"
    /**
     * Matching is exact after normalization: " zh-TW" becomes "zh-tw", matches no branch and gets
     * EN_URL, and a null locale also gets EN_URL.
     */
    fun timezoneFaqUrl(locale: String?): String {
        when (locale?.trim()?.lowercase(Locale.ROOT)) {
            "zh-hans",
            "zh-cn",
            "zh-hans-cn",
            "zh" -> return ZH_URL
            "vi",
            "vi-vn" -> return VI_URL
            "ja",
            "ja-jp" -> return JA_URL
            else -> return EN_URL
        }
    }
}
