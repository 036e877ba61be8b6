/*
 * Builds a LocaleListHolder from a Configuration. On API 24 and later it uses the platform locale
 * list, and before that it uses the single legacy locale field.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

public final class LocaleCompat {
    public static LocaleListHolder forConfiguration(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= 24) {
            return new LocaleListHolder(new PlatformLocales(Api24Impl.getLocales(configuration)));
        }
        return LocaleListHolder.create(configuration.locale);
    }

    public static final class Api24Impl {
        public static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }
    }
}
