package unnamed

import android.content.res.Configuration

/** View helpers used by the framework widgets. */
object UiUtils {
    /** Stops with an IllegalStateException carrying [message] (a widget used the wrong way). */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** [offset] plus [dp] density-independent pixels, in pixels. */
    @JvmStatic
    fun dpToPx(offset: Float, dp: Number): Float = DimensionUtils.dpToPx(offset, dp)

    /** Whether the app's current configuration is landscape. */
    @JvmStatic
    fun isLandscape(): Boolean =
        AppContextHolder.getAppContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
