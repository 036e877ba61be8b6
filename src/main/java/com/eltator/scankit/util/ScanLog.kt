/*
 * Gates Android logging behind one switch. Each level method (v, e, w, d, i) forwards to
 * android.util.Log only after init(true). Before any init call, or after init(false), every call
 * is silently dropped. The tag is "ScanLog" unless a caller passes its own.
 */
package com.eltator.scankit.util

import android.util.Log

object ScanLog {

    private var loginEnable = false

    private const val TAG = "ScanLog"

    fun init(loginEnable: Boolean) {
        this.loginEnable = loginEnable
    }

    fun v(message: String, tag: String = TAG) {
        if (loginEnable) {
            Log.v(tag, message)
        }
    }

    fun e(message: String, tag: String = TAG) {
        if (loginEnable) {
            Log.e(tag, message)
        }
    }

    fun w(message: String, tag: String = TAG) {
        if (loginEnable) {
            Log.w(tag, message)
        }
    }

    fun d(message: String, tag: String = TAG) {
        if (loginEnable) {
            Log.d(tag, message)
        }
    }

    fun i(message: String, tag: String = TAG) {
        if (loginEnable) {
            Log.i(tag, message)
        }
    }
}
