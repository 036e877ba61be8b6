// Stand-in for Restring (dev.b3nedikt.restring, runtime string replacement), which is not served:
// only the members this app calls, under the names the code uses. It holds the translations in use,
// the names of string ids the app resources lack, and the source of the current locale.
package dev.b3nedikt.restring;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.TranslationSource;

public final class Restring {

    /** The translations in use; null until the app sets them (resources are wrapped only then). */
    public static volatile TranslationSource a;

    /** Names of the string resource ids that the app resources don't know. */
    public static final Map<Integer, String> b = new ConcurrentHashMap<>();

    /** Gives the locale whose translations are shown (the default locale until the app sets one). */
    public static volatile LocaleProvider c = new LocaleProvider.DefaultLocaleProvider();

    /** The application context given to b(Context). */
    public static volatile Context appContext;

    private Restring() {
    }

    /** The translations in use; fails when the app has not set them. */
    public static TranslationSource a() {
        TranslationSource source = a;
        if (source == null) {
            throw new IllegalStateException("Restring has no translations set");
        }
        return source;
    }

    /** Starts Restring for the application. */
    public static void b(Context context) {
        appContext = context.getApplicationContext();
    }
}
