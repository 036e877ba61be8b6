/*
 * Contract for objects exposing a Locale paired with a string key.
 */
package unnamed

import java.util.Locale

interface LocaleKeyed {

    val locale: Locale

    val key: String

}
