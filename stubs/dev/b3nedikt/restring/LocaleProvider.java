// Stand-in for Restring's locale provider (dev.b3nedikt.restring), which is not served: c() gives
// the locale whose translations are shown.
package dev.b3nedikt.restring;

import java.util.Locale;

public interface LocaleProvider {
    Locale c();

    /** The JVM / device default locale. */
    final class DefaultLocaleProvider implements LocaleProvider {
        @Override
        public Locale c() {
            return Locale.getDefault();
        }
    }
}
