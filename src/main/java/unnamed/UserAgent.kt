/*
 * Builds the app's web user-agent string from fields set at start-up and the current network type.
 * It also offers a filter that keeps a value only if it fits a field of USER_AGENT_PATTERN.
 */
package unnamed

import kotlin.text.Regex

object UserAgent {
    @JvmField
    val USER_AGENT_PATTERN = "(?:^| )ELTATOR Admin/[^ ]+ \\(Platform/[^;()]+; Net/[^;()]+(?:; DID/[^;()]+)?; Market/[^;()]+\\)".toRegex()

    // 只接受非空白、由 '!'..'~' 组成且不含 ;() 的值，否则返回默认值
    @JvmStatic
    fun sanitizeOrDefault(str: String?, defVal: String?): String? {
        // Rejecting ;, ( and ) matters because the pattern's fields are [^;()]+. For example, a
        // value containing a space also gets defVal, since a space sorts below '!'.
        str ?: return defVal
        if (str.isBlankText()) return defVal
        for (it in str) {
            if (it < '!' || it >= '\u007f' || it == ';' || it == '(' || it == ')') {
                return defVal
            }
        }
        return str
    }

    /** Set once the fields below were filled at start-up. */
    @Volatile
    @JvmStatic
    var initialized: Boolean = false

    @JvmStatic
    var appVersion: String = "Unknown"

    @JvmStatic
    var osVersion: String = "Unknown"

    @JvmStatic
    var deviceId: String = "Unknown"

    @JvmStatic
    var market: String = "un_know"

    /**
     * The app's part of the web pages' user agent, in the form [USER_AGENT_PATTERN] reads:
     * "ELTATOR Admin/1.2.3 (Platform/Android 14; Net/WIFI; DID/abc; Market/google)".
     */
    @JvmStatic
    fun getWebUA(): String =
        "ELTATOR Admin/$appVersion (Platform/Android $osVersion; Net/${networkType()}; DID/$deviceId; Market/$market)"

    private fun networkType(): String {
        // Returns UNKNOWN without a context or connectivity service, NONE with no active network,
        // and OTHER for any type besides Wi-Fi and mobile.
        val cm = AppContextHolder.appContext
            ?.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
            ?: return "UNKNOWN"
        @Suppress("DEPRECATION")
        return when (cm.activeNetworkInfo?.type) {
            android.net.ConnectivityManager.TYPE_WIFI -> "WIFI"
            android.net.ConnectivityManager.TYPE_MOBILE -> "MOBILE"
            null -> "NONE"
            else -> "OTHER"
        }
    }
}
