package unnamed

import android.content.res.Resources
import java.util.Locale

/** Compares a language's region with the device's. */
object DifLanguageRegion {
    /** True when [locale] names no region or the same region as the device's system locale. */
    @JvmStatic
    fun check(locale: Locale): Boolean {
        if (locale.country.isEmpty()) return true
        val system = Resources.getSystem().configuration.locales[0]
        return system.country.equals(locale.country, ignoreCase = true)
    }
}
