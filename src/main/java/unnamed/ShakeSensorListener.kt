/*
 * Turns sensor readings into total acceleration in units of g and calls ensureFacebookInit on the
 * callback when it exceeds 2.3. Nothing happens while no callback is set.
 */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class ShakeSensorListener: SensorEventListener {

    var shakeCallback: MultiCallback? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    override fun onSensorChanged(sensorEvent: SensorEvent) {

        // Events are ignored while CrashShieldHandler lists this instance; a throw, such as from
        // fewer than three values, is handed to it.
        if (CrashShieldHandler.crashingObjects.contains(this)) {
            return;
        }

        try {
            shakeCallback?.let {
                val x = sensorEvent.values[0]
                val y = sensorEvent.values[1]
                val z = sensorEvent.values[2]
                val gX = (x / SensorManager.GRAVITY_EARTH).toDouble()
                val gY = (y / SensorManager.GRAVITY_EARTH).toDouble()
                val gZ = (z / SensorManager.GRAVITY_EARTH).toDouble()
                // gForce will be close to 1 when there is no movement.
                val gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ)
                // For readings (20, 15, 9.81), gForce is about sqrt(4.16 + 2.34 + 1.00) ≈ 2.74,
                // which is above the threshold.
                if (gForce > SHAKE_THRESHOLD) {
                    it.ensureFacebookInit()
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this);
        }
    }

    companion object {
        private const val SHAKE_THRESHOLD = 2.3 // 2.3g
    }
}
