/*
 * Converts a Retrofit response body into T only when the JSON envelope reports success, and turns
 * every other reply into an ApiException. The body is read once into a string and inspected with
 * org.json for code, message and trace id. On success the same text is deserialized by the Gson
 * adapter; some failure codes first post an event on EventBus. The body is closed in finally on
 * every path.
 */
package unnamed

import okhttp3.ResponseBody

import com.google.gson.TypeAdapter
import com.eltator.common.http.model.ApiException
import com.eltator.login.api.event.ShopPermissionErrorEvent
import java.io.StringReader
import org.json.JSONException
import org.json.JSONObject

class ApiResponseConverter<T>(val adapter: TypeAdapter<T>): retrofit2.Converter<ResponseBody, T> {
    /**
     * Matches five OTP failure codes; convert tests both the code and the message against it.
     */
    object CreditErrorCodes {
        fun isOtpError(errorCode: String): Boolean {
            return errorCode == "CREDIT_ERR_OTP_EXP"
                    || errorCode == "OTP_ERR_FORMAT"
                    || errorCode == "OTP_ERR_UID"
                    || errorCode == "OTP_ERR_APPID"
                    || errorCode == "OTP_ERROR"
        }
    }

    override fun convert(value: ResponseBody): T? {
        val contentBody = value
        val response = contentBody.string();
        try {
            val responseJson = JSONObject(response)
            val code = responseJson.optString("code")
            // optString yields an empty string for a missing key, so msg falls back to "message"
            // and the trace id to "traceId".
            var msg = responseJson.optString("msg")
            if (msg.isEmpty()) {
                msg = responseJson.optString("message")
            }
            var traceId = responseJson.optString("trace_id")
            if (traceId.isEmpty()) {
                traceId = responseJson.optString("traceId")
            }
            // A reply counts as success when code is "SUCCESS" or "0", or when msg is "SUCCESS"
            // whatever the code.
            if (code == "SUCCESS" || code == "0" || msg == "SUCCESS") {
                return this.adapter.fromJson(StringReader(response))
            }
            if (CreditErrorCodes.isOtpError(code) || CreditErrorCodes.isOtpError(msg)) {
                AppLogger.log("ApiResponseConverter", "credit expire " + code + " "+ msg)
                EventBus.forClass(CreditExpireEvent::class.java).post(CreditExpireEvent());
            } else if (code == "CUS0401") {
                EventBus.forClass(Cus0401Event::class.java).post(Cus0401Event())
            } else if (code == "CUS0402") {
                EventBus.forClass(Cus0402Event::class.java).post(Cus0402Event())
            } else if (code == "CUS0403") {
                EventBus.forClass(ShopPermissionErrorEvent::class.java).post(
                    ShopPermissionErrorEvent()
                )
            }
            // ApiException is not a JSONException, so it leaves convert unchanged. The catch only
            // wraps a body that is not valid JSON, as PARSE_ERROR with trace id "0".
            throw ApiException(code, msg, traceId, HeaderInterceptor.currentRequestTag.get());
        }catch (e: JSONException) {
            throw ApiException("PARSE_ERROR", e.message, "0", cause = e);
        }
        finally {
            contentBody.close()
        }
    }
}
