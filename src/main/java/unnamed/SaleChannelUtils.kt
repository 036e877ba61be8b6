package unnamed

import java.util.Locale

/** Names of the sales channel an order came from. */
object SaleChannelUtils {

    /**
     * The channel's name in the app's language (names are keyed by language tag, e.g. "en" or
     * "zh-hant"), else in English, else the first non-blank one; the channel code when there is none.
     */
    @JvmStatic
    fun getChannelName(channel: Int, namesByLang: Map<String, String>): String {
        val locale = Locale.getDefault()
        val candidates = listOf(locale.toLanguageTag(), locale.language, "en")
        for (key in candidates) {
            namesByLang.entries.firstOrNull { it.key.equals(key, ignoreCase = true) && it.value.isNotBlank() }
                ?.let { return it.value }
        }
        return namesByLang.values.firstOrNull { it.isNotBlank() } ?: channel.toString()
    }
}
