package unnamed

/**
 * Text of a translation key ("MC.Message.errorpost"): the app string resource named by the key
 * with its dots as underscores (MC_Message_errorpost), or "" when there is none.
 */
object NullSafeStrings {

    @JvmStatic fun nullToEmpty(key: String?): String {
        if (key.isNullOrEmpty()) return ""
        val context = AppContextHolder.appContext ?: return ""
        val id = context.resources.getIdentifier(key.replace('.', '_'), "string", context.packageName)
        return if (id != 0) context.getString(id) else ""
    }
}

/** The same lookup under its other name. */
typealias NullSafe = NullSafeStrings

/** The same lookup as an extension on the key: "customer.customerLogs.subscribe".lang(). */
fun String.lang(): String = NullSafeStrings.nullToEmpty(this)

/** The same lookup as a top-level function. */
fun nullToEmpty(key: String?): String = NullSafeStrings.nullToEmpty(key)
