/*
 * Models the realtime log settings as data classes whose fields are all nullable and default to
 * null, and decides whether a request fits an allow or deny rule. The rule path is split as
 * written, and the request URL is split through its raw path. Both become percent-decoded segments
 * that are compared position by position, where "*" matches any single segment.
 */
package com.eltator.configurationcenter.realtimelog

import java.net.URI
import java.net.URLDecoder
import unnamed.ConfigCenterEntry

@ConfigCenterEntry(groupCode = "mob-baseconfig", key = "realtimeLogConfig", previewGroupCode = "mob-baseconfig-preview")
data class RealtimeLogConfig(
    val httpReport: Switch? = null,
    val whiteNames: List<WhiteRule>? = null,
    val blackNames: List<BlackRule>? = null,
    val longLink: LongLink? = null,
) {
    data class Switch(
        val enabled: Boolean? = null,
    )

    data class WhiteRule(
        val method: String? = null,
        val path: String? = null,
        val reportHeader: Boolean? = null,
        val reportRequestBody: Boolean? = null,
        val reportResponseBody: Boolean? = null,
        val requestFields: List<String>? = null,
        val responseFields: List<String>? = null,
    )

    data class BlackRule(
        val method: String? = null,
        val path: String? = null,
        val errorMsgRegular: String? = null,
    )

    data class LongLink(
        val enabled: Boolean? = null,
        val blackUrls: List<String>? = null,
    )

    companion object {

        fun matchesRule(ruleMethod: String?, rulePath: String?, method: String, path: String?): Boolean {
            if (ruleMethod == null || !ruleMethod.equals(method, ignoreCase = true)) return false
            val ruleParts = rulePath?.splitPath(true) ?: return false
            val pathParts = path?.splitPath(false) ?: return false
            if (ruleParts.size != pathParts.size) return false
            return ruleParts.indices.all { index ->
                val rulePart = ruleParts[index]
                rulePart == "*" || rulePart == pathParts[index]
            }
        }

        // Splits a rule path (allowTemplate) or a URL's raw path into decoded segments; null if it is not usable.
        private fun String.splitPath(allowTemplate: Boolean): List<String>? {
            // runCatching turns malformed URIs or escapes into null. Each return null inside the
            // inline lambda exits splitPath itself.
            return runCatching {
                val segmentsSource = if (allowTemplate) {
                    this
                } else {
                    val parsed = URI(this)
                    val rawPath = parsed.rawPath
                    // Relative or empty paths are rejected, so a URL with only a host never
                    // matches.
                    if (rawPath.isNullOrEmpty() || rawPath[0] != '/') return null
                    rawPath
                }
                if (allowTemplate && (segmentsSource.contains('?') || segmentsSource.contains('#'))) return null
                val segments = segmentsSource.removePrefix("/").removeSuffix("/").split('/')
                // Doubled slashes, or the root "/" on its own, leave an empty segment and are
                // rejected.
                if (segments.any(String::isEmpty)) return null
                segments.map { segment ->
                    val decoded = URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8")
                    // An encoded slash would shift the segment positions, and a replacement
                    // character marks bytes that were not valid UTF-8. Braces are not allowed in
                    // rule segments.
                    if (decoded.contains('/') ||
                        decoded.contains('\uFFFD') ||
                        allowTemplate && (decoded.contains('{') || decoded.contains('}'))
                    ) return null
                    decoded
                }
            }.getOrNull()
        }

        private val defaultFields = listOf("code", "traceId", "trace_id", "trace_Id", "nonce")
    }
}
