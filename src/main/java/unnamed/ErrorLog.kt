/*
 * Holds an error message with a creation time in epoch seconds and writes both as JSON in
 * toString.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class ErrorLog(var errorMessage: String? = null)  {

    var timestamp: Long? = (System.currentTimeMillis() / 1000)
    /**
     * Set once at construction, e.g. timestamp 42 gives error_log_42.json; changing timestamp
     * later leaves fileName unchanged.
     */
    var fileName = "error_log_$timestamp.json"

    override fun toString() : String{
        var jsonObject: JSONObject? =  JSONObject()
        try {
            timestamp?.let { jsonObject?.put("timestamp", it) }
            jsonObject?.put("error_message", errorMessage)
            return jsonObject.toString()
        } catch (e: JSONException) {
            jsonObject = null
        }
        return jsonObject?.toString() ?: super.toString()
    }
}
