/*
 * Times each OkHttp call and, once it returns a response or fails with an IOException, may write
 * one line to AppLogger under the tag REALTIME_HTTP_V1. intercept hands both outcomes to report
 * inside runCatching, so a failing report is only logged and never changes what the caller gets.
 * report reads the realtime log config and drops excluded paths, upload API methods, cancelled
 * calls and unconditional blacklist matches. It then reads JSON body fields through parseBody and
 * safeStringField to classify the call. Only errors and whitelisted calls are logged, and regex
 * blacklist rules are tested against the finished line.
 */
package unnamed

import okhttp3.Interceptor

import okhttp3.Interceptor.Chain
import okhttp3.Request
import okhttp3.Response

import com.eltator.configurationcenter.realtimelog.RealtimeLogConfig
import com.eltator.configurationcenter.realtimelog.RealtimeLogConfigLoader
import org.json.JSONObject
import org.json.JSONTokener
import java.io.IOException

class RealtimeHttpInterceptor : okhttp3.Interceptor {
    /**
     * Only IOException is caught; any other exception from proceed propagates with no report.
     */
    override fun intercept(chain: Chain): Response {
        val request = chain.request()
        // Taken before proceed so costMs covers the whole network call; converted from nanoseconds
        // to milliseconds at the end.
        val start = System.nanoTime()
        try {
            val response = chain.proceed(request)
            runCatching {
                report(request, response, null, start)
            }.onFailure {
                Logger2.logException(it, "Unable to create HTTP report")
            }
            return response
        } catch (exception: IOException) {
            runCatching {
                report(request, null, exception, start)
            }.onFailure {
                Logger2.logException(it, "Unable to create HTTP failure report")
            }
            throw exception
        }
    }

    fun report(
        request: Request,
        response: Response?,
        exception: IOException?,
        startedAtNanos: Long,
    ) {
        val config = RealtimeLogConfigLoader.loadConfig()
        Logger2.log("report config $config")
        // Only an explicit false turns reporting off; a missing httpReport section or a null
        // enabled flag leaves it on.
        if (config.httpReport?.enabled == false) return
        val method = request.method
        val url = request.url
        val path = url.encodedPath

        when (path) {
            "/api/resource/image/store", "/api/resource/image/msg" -> return
            "/log/batch" -> return
            "/admin/appstore/queryInstallForAdminApp" -> {
                // Only POST to this path is skipped; other methods continue to the checks below.
                if (method == "POST") {
                    return
                }
            }
        }

        // Retrofit attaches an Invocation tag; requests without one give null here and pass the
        // API-class filter.
        val annotation = request.tag(retrofit2.Invocation::class.java)?.method()
        when (annotation?.declaringClass?.name) {
            "com.eltator.framework.http.api.UploadApi" -> return
            "com.eltator.common.api.UploadApi" -> {
                if (annotation?.name == "uploadFile") return
            }
        }

        if (exception != null && exception.message?.equals("Canceled", ignoreCase = true) == true) {
            return
        }

        // The first matching whitelist rule decides whether the call is logged on success and
        // which response fields may be copied.
        val effectiveWhitelist = config.whiteNames?.firstOrNull { rule ->
            RealtimeLogConfig.matchesRule(rule.method, rule.path, method, url.encodedPath)
        }

        val matchedBlacklist = config.blackNames
            ?.filter { rule ->
                RealtimeLogConfig.matchesRule(rule.method, rule.path, method, url.encodedPath)
            }
            .orEmpty()
        // A matching rule with no errorMsgRegular suppresses the report outright; rules with a
        // regex are applied to the finished line later, and only for errors.
        if (matchedBlacklist.any { it.errorMsgRegular == null }) {
            return
        }

        val body = response?.let {
            runCatching { parseBody(it) }
                .onFailure { error ->
                    Logger2.logException(error, "Unable to inspect HTTP response")
                }
                .getOrNull()
        }
        val responseCode = body?.body?.let { safeStringField("code", it) }
        val codeValue = body?.body?.opt("code")
        val businessCode = (codeValue as? String ?: codeValue as? Number)
            ?.toString()
            ?.takeIf { !it.isBlank() }
        val businessMessage = body?.body?.optString("msg")
        val businessSuccess = body?.body?.opt("success") as? Boolean
        // Traced through the code: {"code":500} gives "500" and counts as a business error, and so
        // does {"success":false} with no code. {"code":"0"} and {"msg":"ok"} without code or
        // success do not.
        val isBusinessError = !(businessCode == "0" ||
            businessCode.equals("SUCCESS", ignoreCase = true) ||
            businessMessage.equals("SUCCESS", ignoreCase = true) ||
            businessSuccess == true) &&
            (businessCode != null || businessSuccess == false)
        // A JSON array or scalar body yields a null body without parseFailure, so only unparseable
        // JSON counts; 304 responses are never errors.
        val isParseError = body?.parseFailure == true && response?.code != 304
        val isError = exception != null ||
            (response != null && !response.isSuccessful && response.code != 304) ||
            isBusinessError ||
            isParseError
        if (!(isError || effectiveWhitelist != null)) {
            return
        }

        // Takes the first of these keys whose value passes safeStringField.
        val trace = listOf("traceId", "trace_id", "trace_Id", "nonce")
            .firstNotNullOfOrNull { key -> body?.body?.let { safeStringField(key, it) } }

        // Strip credentials, query and fragment before the URL is logged
        val sanitizedUrl = url.newBuilder()
            .username("")
            .password("")
            .query(null)
            .fragment(null)
            .build()
            .toString()
        val line = StringBuilder().apply {
            append("method=").append(method)
            append(" url=").append(sanitizedUrl.take(1024))
            if (sanitizedUrl.length > 1024) append(" urlTruncated=true")
            append(" httpCode=").append(response?.code)
            append(" responseCode=").append(responseCode)
            // Precedence: exception class name, then business error, parse error and plain HTTP
            // error; null for whitelisted successes.
            append(" errorType=").append(
                when {
                    exception != null -> exception.javaClass.simpleName
                    isError && isBusinessError -> "BUSINESS_ERROR"
                    isParseError -> "PARSE_ERROR"
                    isError -> "HTTP_ERROR"
                    else -> null
                },
            )
            append(" costMs=").append((System.nanoTime() - startedAtNanos) / 1_000_000)
            append(" traceId=").append(trace?.take(256))
            if (body?.truncated == true) append(" responseTruncated=true")

            // Example: responseFields ["code","msg"] on {"code":0,"msg":"ok"} gives
            // responseBody={code=0}, because msg is not in traceKeys.
            if (!isError && effectiveWhitelist?.reportResponseBody == true) {
                val keys = effectiveWhitelist.responseFields.orEmpty()
                    .filter { it in traceKeys }
                    .mapNotNull { key -> body?.body?.let { json -> safeStringField(key, json) }?.let { value -> "$key=$value" } }
                if (keys.isNotEmpty()) append(" responseBody={").append(keys.joinToString(",")).append('}')
            }
        }.toString()

        // The regex is searched in the whole line, URL and codes included.
        if (isError && matchedBlacklist.any { rule -> rule.errorMsgRegular?.toRegex()?.containsMatchIn(line) == true }) {
            return
        }

        AppLogger.log("REALTIME_HTTP_V1", line)
    }

    /**
     * A null body with both flags false means the body was not inspected, for example because it
     * was not JSON or was blank.
     */
    data class BodyResult(
        val body: JSONObject? = null,
        val parseFailure: Boolean = false,
        val truncated: Boolean = false,
    )

    companion object {
        val traceKeys = setOf("code", "traceId", "trace_id", "trace_Id", "nonce")
        /**
         * Accepts 1 to 256 characters from this set only, so values with spaces or longer text are
         * never logged.
         */
        val safeValuePattern = "[A-Za-z0-9_.:-]{1,256}".toRegex()

        fun parseBody(response: Response): BodyResult {
            val contentType = response.body?.contentType()
            // A missing body or content type gives an empty subtype and is treated as not JSON.
            if (!contentType?.subtype.orEmpty().contains("json", ignoreCase = true)) {
                return BodyResult()
            }
            // A peeked copy of at most 65537 bytes is read, so the caller still gets the whole body.
            val body = response.peekBody(65536L + 1).string()
            if (body.isBlank()) {
                return BodyResult()
            }
            val bytes = body.toByteArray(Charsets.UTF_8)
            // More than 65536 UTF-8 bytes means the peek hit its limit, so the body is flagged as
            // truncated and is not parsed.
            if (bytes.size > 65536) {
                return BodyResult(truncated = true)
            }
            // Tokenizer exceptions become parseFailure; a valid non-object value gives a null
            // body.
            return runCatching { BodyResult(JSONTokener(body).nextValue() as? JSONObject) }
                .getOrElse { BodyResult(parseFailure = true) }
        }

        fun safeStringField(key: String, json: JSONObject): String? {
            // Booleans, nested objects, arrays and missing keys all give null.
            val value = when (val rawValue = json.opt(key)) {
                is String, is Number -> rawValue.toString()
                else -> return null
            }
            return value.takeIf { safeValuePattern.matches(it) }
        }
    }
}
