/*
 * Lists the app's selectable languages, each pairing a Locale with a string key and a native
 * display name. Each one is made Parcelable by writing its constant name.
 */
package com.eltator.common

import android.os.Parcel
import android.os.Parcelable
import unnamed.LocaleKeyed
import java.util.Locale

/**
 * By default displayName is the language's name in its own locale, but every entry passes its own.
 */
enum class AppLanguage(override val locale: Locale, override val key: String, val displayName: String = locale.getDisplayLanguage(locale)): LocaleKeyed, Parcelable {

    EN(Locale.ENGLISH, "en", "English"),
    ZH(Locale.SIMPLIFIED_CHINESE, "zh-hans-cn", "简体中文"),
    ZH_TW(Locale.TRADITIONAL_CHINESE, "zh-hant-tw", "繁體中文"),
    IN(Locale.forLanguageTag("in-ID"), "id", "Bahasa Indonesia"),
    MS(Locale.forLanguageTag("ms-MY"), "ms", "Bahasa Melayu"),
    VI(Locale.forLanguageTag("vi-VN"), "vi", "Tiếng Việt"),
    TH(Locale.forLanguageTag("th-TH"), "th", "ไทย"),
    JA(Locale.forLanguageTag("ja"), "ja", "日本語");

    companion object {
        /**
         * A new list is built on each read, in a different order from the declarations, with ZH
         * first.
         */
        val supportedLanguages: List<AppLanguage>
            get() = listOf(ZH, EN, ZH_TW, IN, MS, TH, VI, JA)
        /**
         * Only exact matches count: "zh" returns null because ZH's key is "zh-hans-cn".
         */
        fun findByKey(key:String): AppLanguage? = AppLanguage.values().find { it.key == key}
        @JvmField
        val CREATOR: Parcelable.Creator<AppLanguage> = AppLanguageCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
