package unnamed

import android.content.Context

/** Display measures. */
object DisplayUtil {
    /** Width and height of the screen in pixels. */
    @JvmStatic
    fun getDisplaySize(context: Context): IntArray = ScreenUtils.getScreenSize(context)
}
