package unnamed

import android.util.Log

/** CameraX's log calls, as its copied code makes them: a tag, a message and an optional throwable. */
object CameraLog {
    @JvmStatic
    fun debug(tag: String, message: String, t: Throwable?) {
        Log.d(tag, message, t)
    }

    @JvmStatic
    fun warn(tag: String, message: String, t: Throwable?) {
        Log.w(tag, message, t)
    }

    @JvmStatic
    fun error(tag: String, message: String, t: Throwable?) {
        Log.e(tag, message, t)
    }
}
