/*
 * Helpers for web JS bridges: one finds the RiskCallback behind a possibly wrapped Context, and
 * one sends a boolean result to a callback as a small JSON string.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import com.eltator.framework.web.core.js.ApiModule

object WebJsUtils {
    @JvmStatic
	fun findHost(context: Context): RiskCallback? {
        var ctx: Context? = context
        // Unwraps ContextWrapper layers until one implements RiskCallback. If none does, it
        // returns the innermost context when that is a RiskCallback, or null.
        while (ctx is ContextWrapper) {
            if (ctx is RiskCallback) {
                return ctx
            }
            val base = ctx.baseContext
            // Stops if a wrapper returns itself as its base, which would otherwise loop forever.
            if (base === ctx) {
                break
            }
            ctx = base
        }
        return ctx as? RiskCallback
    }
    @JvmStatic
    fun sendBoolResult(callback: ApiModule.ResultCallback?, value: Boolean) {
        // Sends {"result":1} for true and {"result":0} for false; a null callback is ignored.
        callback?.onResult("{\"result\":${if (value) 1 else 0}}")
    }
}
