/*
 * Writes the statistics SDK's debug and error lines to Logcat under one tag.
 */
package logging

import android.util.Log

/** The statistics SDK's log. */
object StatLog {
    private const val TAG = "StatisticSdk"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun error(message: String, throwable: Throwable?) {
        // A null throwable logs just the message.
        Log.e(TAG, message, throwable)
    }
}
