/*
 * Device helpers: getRootView2 looks up an activity's root view and turns every failure into null,
 * while isEmulator infers from Build fields whether the app runs in an emulator.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.view.View

object DeviceUtils {
    @JvmField
    val flag = 0

    @JvmStatic
    fun getRootView2(activity: Activity?): View? =
        if (CrashGuard.guardedClasses.contains(DeviceUtils::class.java)) {
            null
        } else if (activity == null) {
            null
        } else {
            try {
                val window = activity.window
                if (window == null) {
                    null
                } else {
                    window.decorView.rootView
                }
            } catch (e: Exception) {
                null
            } catch (th: Throwable) {
                // Throwables that are not Exceptions go to CrashGuard, tagged with this class,
                // before null is returned.
                CrashGuard.handleThrowable(th, DeviceUtils::class.java)
                null
            }
        }

    @JvmStatic
    fun isEmulator(): Boolean {
        // All five checks are computed before any is called, so every Build field is read even
        // when the first one matches.
        val buildProps = arrayOf(
            Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown"),
            Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains(
                "Android SDK built for x86"
            ),
            Build.MANUFACTURER.contains("Genymotion"),
            Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"),
            "google_sdk" == Build.PRODUCT
        )
        return buildProps.any { it }
    }
}
