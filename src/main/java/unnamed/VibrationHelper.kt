/*
 * Runs a one-shot vibration, picking the system vibrator service and the vibrate call that the
 * running API level supports.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object VibrationHelper {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun vibrate(duration: Long, amplitude: Int, context: Context) {
        // From API 31 the default vibrator comes from VibratorManager; older versions use the
        // Vibrator service directly.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // The amplitude is honored only from API 26; older versions vibrate for the given duration
        // and ignore it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(duration, amplitude))
        } else {
            vibrator.vibrate(duration)
        }
    }
}
