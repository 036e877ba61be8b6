package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.eltator.framework.http.HttpManager
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Small helpers that the build merged into one class: text checks, query strings, time text, API creation. */
object CommonUtils {

    /** The locale that dates and numbers of the reports are written in. */
    @JvmField
    val defaultLocale: Locale = Locale.ENGLISH

    private const val KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    @JvmStatic
    fun getString(resId: Int): String = AppContextHolder.getAppContext().getString(resId)

    /** The API of [type] on the app's HTTP client. */
    @JvmStatic
    fun <T> createService(type: Class<T>): T = HttpManager.getRetrofit().create(type)

    /** A `when` met a value that none of its branches covers. */
    @JvmStatic
    fun onUnexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun concatFiveStrings(a: String?, b: String?, c: String?, d: String?, e: String?): String =
        StringBuilder().append(a).append(b).append(c).append(d).append(e).toString()

    /** [millis] in the [pattern] of [SimpleDateFormat], in the device's time zone. */
    @JvmStatic
    fun formatTime(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, defaultLocale).format(Date(millis))

    /** "a=1&b=x%20y" to {a=1, b=x y}; a pair without '=' has an empty value. */
    @JvmStatic
    fun parseParams(query: String?): HashMap<String, String> {
        val result = HashMap<String, String>()
        if (query.isNullOrEmpty()) return result
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val eq = pair.indexOf('=')
            val name = if (eq >= 0) pair.substring(0, eq) else pair
            val value = if (eq >= 0) pair.substring(eq + 1) else ""
            result[decode(name)] = decode(value)
        }
        return result
    }

    @JvmStatic
    fun parseQuery(query: String?): HashMap<String, String> = parseParams(query)

    private fun decode(text: String): String = try {
        URLDecoder.decode(text, "UTF-8")
    } catch (e: IllegalArgumentException) {
        text
    }

    /** A fresh random 16-character key for one encrypted request. */
    @JvmStatic
    fun generateKey(): String {
        val sb = StringBuilder(16)
        repeat(16) { sb.append(KEY_CHARS[random.nextInt(KEY_CHARS.length)]) }
        return sb.toString()
    }

    /** Puts [value] under [key] in the arguments of [fragment] (creating them when it has none). */
    @JvmStatic
    fun putStringArg(key: String, value: String?, fragment: Fragment) {
        val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        args.putString(key, value)
    }

    /** [px] less [dp] density-independent pixels, in pixels. */
    @JvmStatic
    fun minusDp(px: Int, dp: Int): Int = (px - DimensionUtils.dpToPx(dp.toFloat())).toInt()
}
