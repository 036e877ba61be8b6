package unnamed

/**
 * Texts of the app's language pack by key, as the screens ask for them.
 */
object I18n {
    /** The text of [key]; the key itself when the language pack has no such text. */
    @JvmStatic
    fun getString(key: String): String = BaseHeaderItem.translate(key)

    /** The text of [key], or null when the language pack has no such text. */
    @JvmStatic
    fun text(key: String): String? = BaseHeaderItem.getLocalizedString(key)
}
