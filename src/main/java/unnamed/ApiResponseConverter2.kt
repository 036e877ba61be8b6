/*
 * Turns a Retrofit response body into T by first reading it as a JSON envelope and checking its
 * "code" field. Only "SUCCESS" and "KEYWORD_VALIDATED_ERROR" go on to the Gson adapter. Codes or
 * messages that CreditErrorCodes flags post a CreditExpireEvent and then throw ApiException, and
 * every other code throws ApiException as well. Text that isn't a JSON object becomes a
 * "PARSE_ERROR" exception, and the body is closed on every path.
 */
package unnamed

import okhttp3.ResponseBody
import unnamed.ApiResponseConverter.CreditErrorCodes

import com.google.gson.TypeAdapter
import com.eltator.common.http.model.ApiException
import java.io.StringReader
import org.json.JSONException
import org.json.JSONObject

class ApiResponseConverter2<T>(private val typeAdapter: TypeAdapter<T>) : retrofit2.Converter<ResponseBody, T> {
    override fun convert(obj: ResponseBody): T? {
        val body = obj
        // string() consumes the body, so the text is kept and reused for both the envelope check
        // and the adapter.
        val json = body.string()

        try {
            val jsonObj = JSONObject(json)

            val code = jsonObj.optString("code")
            var message = jsonObj.optString("msg")
            if (message.isNullOrEmpty()) {
                message = jsonObj.optString("message")
            }
            var traceId = jsonObj.optString("trace_id")
            if (traceId.isNullOrEmpty()) {
                traceId = jsonObj.optString("traceId")
            }
            if (code == "SUCCESS" || code == "KEYWORD_VALIDATED_ERROR") {
                return typeAdapter.fromJson(StringReader(json))
            } else if (CreditErrorCodes.isOtpError(code)
                || CreditErrorCodes.isOtpError(message)
            ) {
                // credit expired
                Logger2.info("credit expire $code")
                val msg = CreditExpireEvent()
                EventBus.getSubject(CreditExpireEvent::class.java).post(msg)
                throw ApiException(code, message, traceId, HeaderInterceptor.currentRequestTag.get())
            } else {
                // other error
                throw ApiException(code, message, traceId, HeaderInterceptor.currentRequestTag.get())
            }
        } catch (e: JSONException) {
            throw ApiException("PARSE_ERROR", e.message, "0", cause = e)
        } finally {
            body.close()
        }
    }
}
