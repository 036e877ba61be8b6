// Stand-in for WMRouter's logging helper (com.sankuai.waimai.router.core.Debugger), which is not
// served: the router's debug, warning and error lines, written to logcat under the tag "WMRouter".
package com.sankuai.waimai.router.core

import android.util.Log

object Debugger {
    /** Debug lines are written only while this is set. */
    @JvmField
    var enabled: Boolean = false

    private const val TAG = "WMRouter"

    private fun format(msg: String, args: Array<out Any?>): String =
        if (args.isEmpty()) msg else try { String.format(msg, *args) } catch (e: Exception) { msg }

    @JvmStatic
    fun debug(msg: String, vararg args: Any?) {
        if (enabled) Log.d(TAG, format(msg, args))
    }

    @JvmStatic
    fun warn(msg: String, vararg args: Any?) {
        Log.w(TAG, format(msg, args))
    }

    @JvmStatic
    fun error(msg: String, vararg args: Any?) {
        Log.e(TAG, format(msg, args))
    }

    @JvmStatic
    fun fatal(t: Throwable) {
        Log.e(TAG, t.toString(), t)
    }
}
