// Stand-in for Restring's in-memory string repository (dev.b3nedikt.restring.repository, not
// served), under the obfuscated names the app calls: the translations that the app downloads,
// per locale — strings (c), string arrays (a), plurals (d) — and the locales that have any (a_4).
package dev.b3nedikt.restring.repository;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import dev.b3nedikt.restring.PluralKeyword;

public final class a {
    /** Locales that have translations; kept in step by the maps below. */
    public final Set<Locale> a_4 = ConcurrentHashMap.newKeySet();

    private final Map<Locale, Map<String, CharSequence>> strings = new LocaleMap<>(a_4);
    private final Map<Locale, Map<String, CharSequence[]>> arrays = new LocaleMap<>(a_4);
    private final Map<Locale, Map<String, Map<PluralKeyword, CharSequence>>> plurals = new LocaleMap<>(a_4);

    /** String arrays per locale. */
    public Map<Locale, Map<String, CharSequence[]>> a() {
        return arrays;
    }

    /** Strings per locale; a locale's map is created on first use and may be changed in place. */
    public Map<Locale, Map<String, CharSequence>> c() {
        return strings;
    }

    /** Plurals per locale. */
    public Map<Locale, Map<String, Map<PluralKeyword, CharSequence>>> d() {
        return plurals;
    }

    /** A map per locale that adds the locale to the known ones when its entry is first asked for. */
    private static final class LocaleMap<V> extends ConcurrentHashMap<Locale, Map<String, V>> {
        private final Set<Locale> locales;

        LocaleMap(Set<Locale> locales) {
            this.locales = locales;
        }

        @Override
        public Map<String, V> get(Object key) {
            if (!(key instanceof Locale)) return null;
            Locale locale = (Locale) key;
            locales.add(locale);
            return computeIfAbsent(locale, k -> new ConcurrentHashMap<>());
        }
    }
}
