package com.eltator.shoplineloginsdk

import android.util.Log

object DefaultAuthLog:IAuthLog {
    private const val TAG = "AuthLog"

    // Falls back to logcat under the fixed tag when no handler is set
    override fun i(tag: String, content: String) {
        IAuthLog.logHandler?.i(tag, content) ?: Log.i(TAG, content)
    }

    /**
     * Same fallback as i. The caller's tag reaches only the handler; logcat always gets TAG.
     */
    override fun e(tag: String, content: String, throwable: Throwable) {
        IAuthLog.logHandler?.e(tag,content, throwable) ?: Log.e(TAG, content, throwable)
    }

    /**
     * Lets Java callers use it as a static method.
     */
    /** Same as i, under the name the retrieve steps call. */
    fun logInfo(tag: String, content: String) = i(tag, content)

    @JvmStatic
    fun infoTagged(content: String) {
        i(TAG, content)
    }

}
