/*
 * Loads stored translation files into Restring's in-memory string table and tells listeners about
 * the change. startLoad finds the supported language for a locale and applies its stored file at
 * once on an IO coroutine. It then downloads English, either for every language or just once; for
 * a single language it also downloads that language and applies it again when the download ends.
 * readFile fills blank entries from English, removes the keys in loadedKeys, merges the rest into
 * the live table for that locale and posts an UpdateEvent.
 */
package com.eltator.language

import com.eltator.common.AppLanguage
import dev.b3nedikt.restring.Restring
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.EventBus
import unnamed.Logger2
import unnamed.UpdateEvent
import unnamed.LocaleKeyed
import unnamed.isBlankText
import com.eltator.language.LanguageLoader.downloadLanguage
import com.eltator.language.LanguageLoader.loadedKeys
import com.eltator.language.LanguageLoader.readLanguageMap
import com.eltator.language.LanguageLoader.supportedLanguages

object RestringLoader {


    suspend fun readFile(language: LocaleKeyed): Map<String, CharSequence>? = withContext(Dispatchers.IO) {
        // English is not read when loading English itself, so blank English entries become empty
        // strings.
        val en = if (language == AppLanguage.EN) null else readLanguageMap(AppLanguage.EN)
        @Suppress("UNCHECKED_CAST")
        (readLanguageMap(language) as MutableMap<String, CharSequence>?)?.apply {
            // Fill missing or blank values from the English strings
            for ((key, value) in this) {
                // For example, a blank "title" becomes the English "Title", or "" if English lacks
                // it too.
                if (value == null || value.isBlankText()) {
                    this[key] = (en?.get(key) as CharSequence?) ?: ""
                }
            }
            // Keys in loadedKeys are removed from both the file map and the live table, so the
            // merge never sets them and any earlier value is cleared.
            for (key in loadedKeys) {
                remove(key)
                (Restring.a().getStrings()[language.locale] as MutableMap<String, CharSequence>?)?.remove(key)
            }
            (Restring.a().getStrings()[language.locale] as MutableMap<String, CharSequence>?)?.putAll(this)
            EventBus.get(UpdateEvent::class.java).post(UpdateEvent())
        }
    }

    fun startLoad(locale: Locale, downloadAll: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // An unsupported locale ends the coroutine without loading anything.
                val language = supportedLanguages.firstOrNull { it.locale == locale } ?: return@launch

                //最快的时间接管语言，防止读文件的过程中语言还是其他的
                readFile(language)

                // Here no callback is passed, so downloaded files are not applied in this branch.
                if (downloadAll) {
                    //先加载全部语言的en
                    supportedLanguages.forEach { downloadLanguage(it, null) }
                } else {
                    downloadLanguage(AppLanguage.EN, null)

                    //加载完en后顺手把当前语言也下载了
                    downloadLanguage(language) {
                        readFile(language)//下载完成后覆盖
                    }
                }
            } catch (e: Throwable) {
                // Any failure, including one in a download, is only logged, and the coroutine
                // ends.
                Logger2.instance.log("startLoad fail ${e.message}")
            }
        }
    }

}
