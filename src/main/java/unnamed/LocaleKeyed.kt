package unnamed

import java.util.Locale

interface LocaleKeyed {

    fun getLocale(): Locale

    fun getKey(): String

}
