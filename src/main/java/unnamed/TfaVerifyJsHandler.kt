/*
 * Answers the tfaVerifyResult call from a web page. The hosting activity must be alive and opened
 * for verification, and the JSON data must carry a non-blank token and serialNo. That serialNo
 * must match the activity's expected value. A consumed flag set on the activity's intent under a
 * lock lets each activity accept one result; every failed check answers {"result":0}. On success
 * the callback receives {"result":1} before follow-up work is posted to the UI thread with the
 * token and serial number.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule
import org.json.JSONObject

class TfaVerifyJsHandler : IApiModule.IApiMethod2 {

    companion object{
        @JvmStatic
        fun buildTfaResult(callback: IApiModule.ApiCallback?, success: Boolean): String {
            // The JSON goes to the callback when one is given and is also returned, so the caller
            // sees the same result by either route.
            return "{\"result\":${if (success) 1 else 0}}".also { result: String ->
                callback?.onResult(
                    result
                )
            }
        }
    }

    override fun getMethodName(): String = "tfaVerifyResult"

    override fun invoke(
        context: Context?,
        data: String?,
        callback: IApiModule.ApiCallback?,
        apiModule: IApiModule
    ): String {
        val activity = context?.findFragmentActivity() ?: return buildTfaResult(callback, false)
        if (activity.isFinishing || activity.isDestroyed) {
            return buildTfaResult(callback, false)
        }

        val intent = activity.intent
        if (intent == null || !intent.getBooleanExtra("extra_is_tfa_verify", false)) {
            return buildTfaResult(callback, false)
        }

        // Null or malformed data fails here; null becomes an empty string, which JSONObject
        // rejects.
        val payload = runCatching { JSONObject(data.orEmpty()) }
            .onFailure { AppLogger.instance.error(it, "parse tfa verify result failed") }
            .getOrNull()
            ?: return buildTfaResult(callback, false)

        val mfaToken = payload.optString("token").trim()
        val serialNo = payload.optString("serialNo").trim()
        if (mfaToken.isBlank() || serialNo.isBlank() || serialNo.isBlank()) {
            return buildTfaResult(callback, false)
        }

        // A missing or blank expected serial becomes null, which never equals the non-blank
        // serialNo parsed above, so the call fails.
        val expectedSerialNo = if (activity.isAlive()) {
            activity.intent?.getStringExtra("extra_tfa_verify_expected_serial_no")?.takeIf { it.isNotBlank() }
        } else {
            null
        }
        if (expectedSerialNo != serialNo) {
            return buildTfaResult(callback, false)
        }

        // the verify result may only be consumed once per activity
        val shouldContinue = synchronized(activity) {
            if (!activity.isAlive()) {
                false
            } else {
                val currentIntent = activity.intent
                if (currentIntent?.getBooleanExtra("extra_tfa_verify_consumed", false) == true) {
                    false
                } else {
                    activity.intent?.putExtra("extra_tfa_verify_consumed", true)
                    true
                }
            }
        }

        if (!shouldContinue) {
            return buildTfaResult(callback, false)
        }

        val response = buildTfaResult(callback, true)
        activity.runOnUiThread(
            MultiTaskRunnable(
                activity,
                19,
                mfaToken,
                serialNo
            )
        )
        return response
    }
}
