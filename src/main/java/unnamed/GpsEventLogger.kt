/*
 * Passes an event to the logger only when the event name contains "gps", matched case-sensitively,
 * and the process was picked by sampling.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import kotlin.random.Random

class GpsEventLogger(context: Context) {
    private val logger: com.facebook.appevents.f = com.facebook.appevents.f(context)

    fun logEvent(eventName: String, bundle: Bundle?) {
        if (sampled && eventName.contains("gps", ignoreCase = false)) {
            logger.a(eventName, bundle)
        }
    }

    companion object {
        /**
         * Sampling is decided once per process when the companion object is first initialized,
         * with a probability of about 1 in 10,000.
         */
        private val sampled: Boolean = Random.nextDouble() <= 0.0001
    }
}
