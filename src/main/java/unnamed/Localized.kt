package unnamed

/**
 * The text of the app string named [key] (keys of the language pack such as
 * "Accountmanagement.logoff.process1.text"; dots may stand as underscores in resource names), in
 * the current language; null when the app has no such string.
 */
fun localized(key: String): String? {
    val context = AppContextHolder.getAppContext()
    val res = context.resources
    for (name in listOf(key, key.replace('.', '_'))) {
        val id = res.getIdentifier(name, "string", context.packageName)
        if (id != 0) return res.getString(id)
    }
    return null
}
