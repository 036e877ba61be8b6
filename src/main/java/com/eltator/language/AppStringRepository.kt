/*
 * Serves localized strings, string arrays, plurals and locales by delegating to a lazily created
 * repository. In debug mode, when a stored flag is set, it swaps the string map for a fake one
 * that shows each key in place of its translation. The fake map builds one key-echoing map per
 * locale on first lookup and caches it. Each of those maps checks the real strings before
 * answering, so keys with no translation still return null.
 */
package com.eltator.language

import android.text.SpannedString
import com.tencent.mmkv.MMKV
import dev.b3nedikt.restring.PluralKeyword
import dev.b3nedikt.restring.repository.a
import java.util.Locale
import unnamed.ReadOnlyEditableSource
import unnamed.DataKvStore
import unnamed.DateFormatNames
import unnamed.Config2
import unnamed.AppFileUtil

object AppStringRepository : ReadOnlyEditableSource {

    init {
        // Creating this object throws IllegalStateException unless the config has already been
        // initialized.
        check(Config2.initialized.value)
    }

    private val repositoryLazy = lazy { a() }

    val repository: a by repositoryLazy

    override fun getStringArrays(): Map<Locale, Map<String, Array<CharSequence>>> =
        repository.a()

    override fun getLocales(): Set<Locale> =
        repository.a_4

    override fun getPlurals(): Map<Locale, Map<String, Map<PluralKeyword, CharSequence>>> =
        repository.d()


    class FakeStrings : HashMap<String, CharSequence>() {
        lateinit var key1: Locale

        // Shows the key itself instead of the translation, except for keys that must keep their real text
        override fun get(key: String): CharSequence? =
            if (repository.c()[key1]?.get(key) != null) {
                when (key) {
                    in DateFormatNames.COMMON_DATE_FORMATS -> repository.c()[key1]?.get(key)
                    else -> SpannedString(key)
                }
            } else {
                // A key with no real translation returns null, the same as the real map would.
                null
            }
    }

    class FakeRepository : HashMap<Locale, Map<String, CharSequence>>() {

        val mFakeStrings: HashMap<Locale, FakeStrings> = HashMap()

        override fun get(key: Locale): Map<String, CharSequence>? {
            // Each locale gets one FakeStrings. It is created on first lookup and reused after
            // that.
            return if (mFakeStrings.containsKey(key)) {
                mFakeStrings[key]
            } else {
                val strings = FakeStrings()
                strings.key1 = key
                mFakeStrings[key] = strings
                strings
            }
        }
    }

    /**
     * This is read once, when the object is created, so changing the stored flag has no effect
     * until the object is created again.
     */
    private val isOpen: Boolean =
        DataKvStore(MMKV.mmkvWithID("FAKE_REPOSITORY", MMKV.SINGLE_PROCESS_MODE)).kv.getBoolean("IS_OPEN", false)

    private val fakeRepository: FakeRepository = FakeRepository()

    /**
     * Only getStrings is swapped. Arrays, plurals and locales always come from the real
     * repository.
     */
    override fun getStrings(): Map<Locale, Map<String, CharSequence>> =
        if (isOpen && AppFileUtil.isDebugMode) fakeRepository else repository.c()

}
