package unnamed

import android.content.SharedPreferences
import java.util.Locale

/**
 * Implementation of [MutableSet] which
 * doesn't contain duplicate [Locale]s
 * and can be stored in specific [SharedPreferences].
 */

class LocaleSet(
    val storage: ReplySettingListener
) : MutableSet<Locale> {

    override fun add(element: Locale): Boolean {
        val exists = findStoredLocale(element) != null
        if (!exists) {
            val locales = storage.getLocales() + element
            val tags = locales.map { it.toLanguageTag() }.toSet()
            // Tags are stored as a string set, so equal tags collapse into one entry.
            storage.prefs.edit().putStringSet("Locales", tags).apply()
        }
        // Returns true when the locale was not stored yet and has been written.
        return !exists
    }

    override fun addAll(elements: Collection<Locale>): Boolean {
        val contains = storage.getLocales().containsAll(elements)
        if (!contains) storage.saveLocales(elements)
        return !contains
    }

    fun removeStoredLocale(locale: Locale) {
        // Only the first matching locale is dropped
        var removed = false
        // Entries are matched by Locale equality, and the result is written back as a set of tags.
        val newLocales =
            storage.getLocales().filter {
                if (!removed && it == locale) {
                    removed = true
                    false
                } else true
            }.map { it.toLanguageTag() }.toSet()
        storage.prefs.edit().putStringSet("Locales", newLocales).apply()
    }

    override fun clear() {
        clearStoredLocales()
    }

    override fun contains(element: Locale): Boolean {
        return storage.getLocales().contains(element)
    }

    override fun containsAll(elements: Collection<Locale>): Boolean {
        return storage.getLocales().containsAll(elements)
    }

    fun clearStoredLocales() {
        // This clears every key in storage.prefs, not only "Locales".
        storage.prefs.edit().clear().apply()
    }

    override fun isEmpty(): Boolean {
        return storage.getLocales().isEmpty()
    }

    override fun iterator(): MutableIterator<Locale> {
        // Iterates over a copy, so removing through this iterator leaves storage unchanged.
        return storage.getLocales().toMutableSet().iterator()
    }

    /**
     * Checks if locale is stored in Preferences.
     * If specified locale is stored, find returns this
     * locale. In other case, function returns null.
     */

    fun findStoredLocale(locale: Locale): Locale? {
        // Returns null when "Locales" has never been written.
        val localesTags = storage.prefs.getStringSet("Locales", null) ?: return null
        val finded = localesTags.firstOrNull { Locale.forLanguageTag(it) == locale } ?: return null
        return Locale.forLanguageTag(finded)
    }

    override fun remove(element: Locale): Boolean {
        val contains = findStoredLocale(element) != null
        if (contains) removeStoredLocale(element)
        return contains
    }

    override fun removeAll(elements: Collection<Locale>): Boolean {
        // True when any element was stored; each element is then removed with its own write.
        val containsAll = storage.getLocales().toMutableSet().removeAll(elements.toSet())
        if (containsAll) elements.forEach {
            removeStoredLocale(it)
        }
        return containsAll
    }

    override fun retainAll(elements: Collection<Locale>): Boolean {
        // Only stored locales also present in elements are kept when storage is replaced.
        val current = storage.getLocales()
        val kept = current.filter { it in elements }
        val retain = kept.size != current.size
        clearStoredLocales()
        storage.saveLocales(kept)
        return retain
    }

    override val size: Int
        get() = storage.getLocales().size
}
