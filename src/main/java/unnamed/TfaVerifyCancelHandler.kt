/*
 * Handles the web bridge call tfaVerifyCancel: when the hosting activity is alive, verifiable and
 * not yet cancelled, it marks the intent, reports result 1 and finishes the activity on the UI
 * thread; every other case reports 0.
 */
package unnamed

import android.content.Context

import com.eltator.framework.web.legacy.js.IApiModule

class TfaVerifyCancelHandler : IApiModule.IApiMethod2 {
    override fun getMethodName(): String {
        return "tfaVerifyCancel"
    }

    override fun invoke(
        ctx: Context?,
        args: String?,
        callback: IApiModule.ApiCallback?,
        module: IApiModule): String {

        if (ctx != null) {
            val fa = ctx.findFragmentActivity()

            if (fa != null && !(fa.isFinishing || fa.isDestroyed)) {
                // The intent flag lets only the first call cancel the verification.
                val needCancel = synchronized(fa) {
                    if (fa.isTfaVerifiable && fa.intent?.getBooleanExtra("extra_tfa_verify_consumed", false) != true) {
                        fa.intent?.putExtra("extra_tfa_verify_consumed", true)
                        true
                    } else {
                        false
                    }
                }
                if (needCancel) {
                    // The result reaches the callback before finish is queued on the UI thread.
                    val result = buildResult(callback, true)
                    fa.runOnUiThread { fa.finish() }
                    return result
                }
            }
        }

        return buildResult(callback, false)
    }

    companion object {
        /**
         * Returns {"result":1} or {"result":0} and passes the same string to a non-null callback.
         */
        @JvmStatic
        fun buildResult(callback: IApiModule.ApiCallback?, cancelled: Boolean): String {
           return "{\"result\":${if (cancelled) 1 else 0}}".also {
               callback?.onResult(it)
           }
        }
    }
}
