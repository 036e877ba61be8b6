package unnamed

/**
 * Text of a server-sent i18n key: the app's string resource of that name, or the key itself when
 * the app has no such string.
 */
fun String.toI18nText(): String {
    val context = AppContextHolder.getAppContext()
    val id = context.resources.getIdentifier(this, "string", context.packageName)
    return if (id != 0) context.getString(id) else this
}

/** [toI18nText] under the name the order detail's view names use. */
fun String.toDisplayText(): String = toI18nText()
