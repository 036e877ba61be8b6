package unnamed

/** The text of this translation key, "" when the app has none (see [NullSafeStrings]). */
fun String.nullToEmpty(): String = NullSafeStrings.nullToEmpty(this)
