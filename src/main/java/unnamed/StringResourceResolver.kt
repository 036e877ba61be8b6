package unnamed

/** Looks up app strings by resource name. */
object StringResourceResolver {

    /** The app string named [name] in the current language, or null when the app has none. */
    @JvmStatic
    fun getStringByName(name: String): String? = localized(name)
}
