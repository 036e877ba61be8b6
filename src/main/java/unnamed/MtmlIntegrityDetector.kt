/*
 * Asks the integrity-detection model whether a text is flagged, returning true for any predicted
 * tag other than "none". Throwables are handed to CrashGuard. Once this object is listed there as
 * crashing, every call returns false without predicting.
 */
package unnamed

import com.facebook.appevents.ml.ModelManager

object MtmlIntegrityDetector {

    private const val MAX_TEXT_LEN = 30

    @JvmField
    var modelEnabled = false
    @JvmField
    var modelLoaded = false

    /** Check if the text potentially contains integrity violation */
    fun detectIntegrityRisk(text: String): Boolean {
        if (CrashGuard.crashingObjects.contains(this)) return false

        try {
            var tag: String? = null
            if (!CrashGuard.crashingObjects.contains(this)) {
                try {
                    // The feature input is 30 zeros; only the text array carries content.
                    val queryFeatureValues = FloatArray(MAX_TEXT_LEN) { 0.0f }
                    val tag0 = ModelManager.predict(
                        ModelManager.Task.MTML_INTEGRITY_DETECT,
                        arrayOf(queryFeatureValues),
                        arrayOf(text))
                    // A null prediction counts as "none", meaning not flagged.
                    tag = tag0?.get(0) ?: "none"
                } catch (t: Throwable) {
                    CrashGuard.handleThrowable(t, this)
                }
            }
            return "none" != tag
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, this)
            return false
        }
    }
}
