/*
 * Logs one line per HTTP exchange: method, URL, HTTP status, a business code from a JSON body, an
 * error type, elapsed milliseconds and a trace id. intercept times the call and passes the request
 * with either the response or the exception to logResponse. Logging failures are swallowed, so
 * they never change the response or the exception thrown. The body is parsed as JSON only when
 * enabled is true.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import com.eltator.framework.http.HttpManager
import kotlin.text.Regex
import org.json.JSONObject
import org.json.JSONTokener

class LoggingInterceptor(
    val enabled: Boolean
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        return try {
            // Logs with the response's own request; runCatching keeps logging errors from
            // affecting the returned response.
            chain.proceed(request).also {
                runCatching {
                    logResponse(it.request, it, null, start)
                }
            }
        } catch (e: Exception) {
            // The failure is logged and the original exception is rethrown.
            runCatching {
                logResponse(request, null, e, start)
                HttpManager.stringHelper.log("<-- HTTP FAILED: $e")
            }
            throw e
        }
    }

    fun logResponse(request: Request, resp: Response?, e: Exception?, start: Long) {
        // Integer division, so 2.9 ms logs as 2.
        val costMs = (System.nanoTime() - start) / 1_000_000
        var parseError = false

        // ---- Try parse JSON when possible (and only then) ----
        val json: JSONObject? = run {
            // Parsing needs enabled, a body and a content type that mentions json.
            if (!enabled) return@run null
            val body = resp?.body ?: return@run null
            val ct = body.contentType() ?: return@run null
            if (!ct.toString().contains("json", ignoreCase = true)) return@run null

            runCatching {
                // peekBody reads a copy, which leaves the body for later consumers.
                val text = resp.peekBody(Long.MAX_VALUE).string()
                if (text.isBlank()) return@runCatching null
                // A blank body or one over 65,536 UTF-8 bytes is skipped; the size is checked only
                // after the body has been read.
                if (text.toByteArray(Charsets.UTF_8).size > 65_536) return@runCatching null

                try {
                    // Valid JSON that is not an object, such as an array, gives null without a
                    // parse error.
                    JSONTokener(text).nextValue() as? JSONObject
                } catch (ignored: Exception) {
                    // A 304 response is not reported as a parse error
                    parseError = resp?.code != 304
                    null
                }
            }.getOrNull()
        }

        // ---- Extract response code / message ----
        val rawCode = json?.opt("code")
        // Kept only when it matches idRegex: code 0 becomes "0", while "not found" is dropped
        // because of its space.
        val responseCode =
            if (rawCode is String || rawCode is Number) rawCode.toString().takeIf { it.matches(idRegex) }
            else null

        val rawMsg = json?.optString("msg") // keep as free text (not necessarily an id)
        val msg =
            if (rawCode is String || rawCode is Number) rawCode.toString().takeIf { it.isNotBlank() }
            else null

        // Treat (msg == "SUCCESS" or success == true) as successful.
        val isBusinessSuccess =
            responseCode == "0" ||
                    msg.equals("SUCCESS", ignoreCase = true) ||
                    rawMsg.equals("SUCCESS", ignoreCase = true) ||
                    (json?.opt("success") == true) ||
                    (msg == null && (json == null || json.opt("success") != false)) // fallback

        // For example, {"code":500} without a success field is a business error. An empty object,
        // a non-JSON body or disabled parsing falls back to success.
        val isBusinessError = !isBusinessSuccess

        // ---- Error type ----
        val errorType = when {
            // The first match wins: an exception's class name, then business error, then parse
            // error, then a non-2xx status other than 304. So a 500 with an HTML body logs
            // HTTP_ERROR, because the missing JSON falls back to success.
            e != null -> e::class.java.simpleName
            isBusinessError -> "BUSINESS_ERROR"
            parseError -> "PARSE_ERROR"
            resp != null && !resp.isSuccessful && resp.code != 304 -> "HTTP_ERROR"
            else -> null
        }

        // ---- Read traceId ----
        val traceId = listOf("traceId", "trace_id", "trace_Id", "nonce")
            .firstNotNullOfOrNull { k ->
                val v = json?.opt(k)
                // The first listed key whose value matches idRegex becomes the trace id.
                if (v is String || v is Number) v.toString().takeIf { it.matches(idRegex) } else null
            }

        // ---- Request / response fields ----
        val method = request.method
        val urlRaw = request.url.toString()
        // The URL is cut to its first 1024 characters.
        val url = urlRaw.take(1024)
        val httpCode = resp?.code

        HttpManager.stringHelper.log(
            "method=${method} url=${url} httpCode=${httpCode} responseCode=${responseCode} errorType=${errorType} costMs=${costMs} traceId=${traceId}"
        )
    }

    companion object {
        /**
         * One to 256 letters, digits, underscores, dots, colons or hyphens.
         */
        val idRegex = Regex("[A-Za-z0-9_.:-]{1,256}")
    }
}
