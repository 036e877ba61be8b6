/*
 * Reports the screen's pixel size from the window manager's real display metrics when the context
 * yields one, else from the system resources' metrics.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

/** Screen size in pixels, as [width, height]. */
object ScreenUtils {

    @JvmStatic fun getScreenSize(context: Context?): IntArray {
        val metrics = DisplayMetrics()
        // A null context, or a service that is not a WindowManager, leaves wm null and takes the
        // fallback.
        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        if (wm != null) {
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealMetrics(metrics)
        } else {
            metrics.setTo(Resources.getSystem().displayMetrics)
        }
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }

    @JvmStatic fun screenSize(context: Context?): IntArray = getScreenSize(context)

    @JvmStatic fun getScreenWidth(context: Context?): Int = getScreenSize(context)[0]
}
