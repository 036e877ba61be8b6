/*
 * Builds the app's user agent from public volatile fields and from the network name read at call
 * time. Each value goes through UserAgent.sanitizeOrDefault with "Unknown" or "un_know" as the
 * fallback. appendUserAgent puts a fresh user agent after a caller's string. getUserAgent and
 * format simply delegate to the two builders.
 */
package unnamed

import com.eltator.framework.common.utils.NetworkUtils

object UserAgentProvider {

    @Volatile
    var initialized = false

    @Volatile
    var appVersion: String = "Unknown"

    @Volatile
    var osVersion: String = "Unknown"

    @Volatile
    var deviceId: String = "Unknown"

    @Volatile
    var marketCode: String = "un_know"

    fun buildUserAgent(): String {
        val regex = UserAgent.USER_AGENT_PATTERN
        val version = appVersion
        val os = osVersion
            // A failing or null network lookup becomes null here. Any name that the sanitizer
            // changes, including null, is logged as a warning without the value itself.
            val networkName = runCatching {
                NetworkUtils.networkType()?.netName
            }.getOrNull()
            val net = UserAgent.sanitizeOrDefault(networkName, "Unknown")
            if (networkName != net) {
                Logger2.warn("UA metadata unavailable or invalid: %s", "network")
            }
        val did = deviceId
        val market = marketCode
        val safeVersion = UserAgent.sanitizeOrDefault(version, "Unknown")
            val safeOs = UserAgent.sanitizeOrDefault(os, "Unknown")
            val safeNet = UserAgent.sanitizeOrDefault(net, "Unknown")
            val safeDid = UserAgent.sanitizeOrDefault(did, "Unknown")
            val safeMarket = UserAgent.sanitizeOrDefault(market, "un_know")
            return "Merchant Console/$safeVersion (Platform/Android/$safeOs; Net/$safeNet; DID/$safeDid; Market/$safeMarket)"
    }

    fun appendUserAgent(original: String): String {
        val ua = buildUserAgent()
        // The existing user agent pattern is removed first, then anything outside printable ASCII.
        // Example: "Mozilla/5.0 é" loses the é, is trimmed to "Mozilla/5.0", and the user agent is
        // then appended after a space. An input that ends up empty yields the user agent alone.
        val cleaned = original.replace(UserAgent.USER_AGENT_PATTERN, "").filter { it.code in 32..126 }.trim().toString()
        return if (cleaned.isEmpty()) ua else "$cleaned $ua"
    }

    /** This provider (the form the web controller calls it by). */
    @JvmStatic
    val instance: UserAgentProvider
        get() = this

    /** The app's user agent. */
    fun getUserAgent(): String = buildUserAgent()

    /** [original] with the app's user agent appended. */
    fun format(original: String): String = appendUserAgent(original)
}
