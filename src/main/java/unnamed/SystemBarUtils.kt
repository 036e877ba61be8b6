/*
 * Sets up a window's system bars. One method makes the status and navigation bars transparent and
 * lets content extend into display cutouts. The other chooses a controller by API level and
 * switches light bar styling. The transparency steps run inside a catch of Throwable, so a failure
 * keeps whatever was already applied.
 */
package unnamed

import android.graphics.Color
import android.os.Build
import android.view.Window
import android.view.WindowManager

object SystemBarUtils {
    @JvmStatic
    fun makeSystemBarsTransparent(window: Window) {
        try {
            val decor = window.decorView
            WindowInsetsHelper.prepare(window)

            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT

            // Android 9+：允许内容延伸到刘海/水滴/打孔区
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                } else {
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
                val attributes = window.attributes
                // The attributes are reassigned only when the mode differs, which skips a window
                // update when nothing changes.
                if (attributes.layoutInDisplayCutoutMode != mode) {
                    CutoutModeHelper.setLayoutInDisplayCutoutMode(attributes, mode)
                    window.attributes = attributes
                }
            }

            // Android 10+：关闭系统栏自动对比度遮罩
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ApiHelper.disableStatusBarContrast(window)
                ApiHelper.disableNavigationBarContrast(window)
            }
        } catch (e: Throwable) {
        }
    }
    @JvmStatic
    fun setLightSystemBars(window: Window, isLight: Boolean) {
        val decor = window.decorView
        val view = DecorViewInsets(decor)

        // The highest matching API level wins: 35 and up, then 30, then 26, else the fallback
        // controller.
        val controller: Preconditions2 =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                Api35InsetsController(window, view) // Android 15 (API 35+)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsBarController(window, view) // Android 11 (API 30+)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Api26InsetsController(window, view) // Android 8.0 (API 26+)
            } else {
                LightStatusBarController(window, view) // Old API
            }
        controller.setDebugMode(true)
        controller.setEnabled(isLight)
    }
}
