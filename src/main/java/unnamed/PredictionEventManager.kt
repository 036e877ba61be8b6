/*
 * Decides whether suggested-event tracking runs for a resumed activity. The decision uses event
 * lists parsed from the fetched app settings and whether the prediction model is loaded.
 * initialize schedules LoadMoreRunnable(20) on the SDK executor. loadPredictionModel fills both
 * event sets, loads the prediction rule file and re-runs the resume check for the current
 * activity. Each method returns at once when CrashShieldHandler.a_4 contains its class or this
 * object. Each passes throwables to CrashShieldHandler.a, except that the last three drop plain
 * Exceptions.
 */
package unnamed

import android.app.Activity
import com.facebook.FacebookSdk
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FetchedAppSettingsManager
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

object PredictionEventManager {
    /**
     * While this is false, onActivityResumed always takes the stop-tracking path.
     */
    private val enabled = AtomicBoolean(false)
    /**
     * Insertion-ordered sets drop duplicate event names. Nothing here clears them, so repeated
     * parses add to the existing entries.
     */
    private val productionEvents: MutableSet<String> = LinkedHashSet()
    private val eligibleEvents: MutableSet<String> = LinkedHashSet()

    @JvmStatic
    @Synchronized
    fun initialize() {
        if (CrashShieldHandler.a_4.contains(PredictionEventManager::class.java)) return
        try {
            FacebookSdk.getExecutor().execute(LoadMoreRunnable(20))
        } catch (localThrowable: Throwable) {
            CrashShieldHandler.a(localThrowable, PredictionEventManager::class.java)
        }
    }

    @JvmStatic
    fun onActivityResumed(activity: Activity?) {
        if (CrashShieldHandler.a_4.contains(PredictionEventManager::class.java)) return
        try {
            if (enabled.get()) {
                var modelReady = false
                // A loader listed in the shield, or one that throws, counts as not ready.
                if (!CrashShieldHandler.a_4.contains(PredictionModelLoader::class.java)) {
                    try {
                        modelReady = PredictionModelLoader.isInitialized
                    } catch (localThrowable: Throwable) {
                        CrashShieldHandler.a(localThrowable, PredictionModelLoader::class.java)
                    }
                }
                // Tracking starts only when the manager is enabled, the model is ready and at
                // least one event set is non-empty; every other case falls through and stops
                // tracking.
                if (modelReady && (productionEvents.isNotEmpty() || eligibleEvents.isNotEmpty())) {
                    val detector = SuggestedEventsBridge.INSTANCE
                    activity?.let { detector.startTrackingActivity(it) }
                    return
                }
            }
            val detector = SuggestedEventsBridge.INSTANCE
            activity?.let { detector.stopTrackingActivity(it) }
        } catch (localException: Exception) {
        } catch (localThrowable: Throwable) {
            CrashShieldHandler.a(localThrowable, PredictionEventManager::class.java)
        }
    }

    fun loadPredictionModel() {
        if (CrashShieldHandler.a_4.contains(this)) return
        try {
            val appSetting =
                FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
            // Missing settings, or a missing suggested-events string, leave both sets and the
            // model untouched.
            if (appSetting != null) {
                val eventsPredictionSetting: String? = appSetting!!.suggestedEventsSetting
                if (eventsPredictionSetting != null) {
                    parseEventLists(eventsPredictionSetting)
                    if (productionEvents.isNotEmpty() || eligibleEvents.isNotEmpty()) {
                        val modelFile = ModelManager.getRuleFile(ModelManager.Task.MTML_APP_EVENT_PREDICTION)
                        // Without a rule file, nothing is loaded and no resume check runs.
                        if (modelFile != null) {
                            PredictionModelLoader.load(modelFile)
                            val tracker = ActivityTracker.currentActivityRef
                            // A null tracker, or a reference that yields null, skips the resume
                            // check.
                            val curActivity: Activity? = if (tracker != null) tracker!!.get() as Activity? else null
                            if (curActivity != null) {
                                onActivityResumed(curActivity)
                            }
                        }
                    }
                }
            }
        } catch (localException: Exception) {
        } catch (localThrowable: Throwable) {
            CrashShieldHandler.a(localThrowable, this)
        }
    }

    fun parseEventLists(eventsPredictionSetting: String) {
        if (CrashShieldHandler.a_4.contains(this)) return
        try {
            val predictionObject = JSONObject(eventsPredictionSetting)
            // Absent keys are skipped. A bad entry stops parsing but keeps any names already
            // added.
            if (predictionObject.has("production_events")) {
                val productionEventsJson = predictionObject.getJSONArray("production_events")
                for (i in 0 until productionEventsJson.length()) {
                    productionEvents.add(productionEventsJson.getString(i))
                }
            }
            if (predictionObject.has("eligible_for_prediction_events")) {
                val eligibleEventsJson = predictionObject.getJSONArray("eligible_for_prediction_events")
                for (i in 0 until eligibleEventsJson.length()) {
                    eligibleEvents.add(eligibleEventsJson.getString(i))
                }
            }
        } catch (localException: Exception) {
        } catch (localThrowable: Throwable) {
            CrashShieldHandler.a(localThrowable, this)
        }
    }
}
