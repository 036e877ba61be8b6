package unnamed

import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.appevents.eventdeactivation.EventDeactivationManager
import com.facebook.appevents.iap.InAppPurchaseManager
import com.facebook.appevents.integrity.BlocklistEventsManager
import com.facebook.appevents.integrity.MACARuleMatchingManager
import com.facebook.appevents.integrity.ProtectedModeManager
import com.facebook.appevents.integrity.RedactedEventsManager
import com.facebook.appevents.integrity.SensitiveParamsManager
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager
import com.facebook.internal.FeatureManager

/**
 * Told by the Facebook SDK's [FeatureManager] whether one app-events feature is on for this app;
 * when it is, switches on the SDK's manager of that feature. [kind] names the feature (the
 * pairing is in [FacebookFeatureInitializer]). Kinds whose feature the served SDK version does not
 * have (11, 13, 20 to 22) have no manager to switch on.
 */
class FacebookFeatureCallback(@JvmField val kind: Int) : FeatureManager.Callback {
    override fun onCompleted(enabled: Boolean) {
        if (!enabled) return
        when (kind) {
            10 -> MetadataIndexer.enable()
            12 -> InAppPurchaseManager.enableAutoLogging()
            14 -> ProtectedModeManager.enable()
            15 -> MACARuleMatchingManager.enable()
            16 -> BlocklistEventsManager.enable()
            17 -> RedactedEventsManager.enable()
            18 -> SensitiveParamsManager.enable()
            19 -> AppEventsCAPIManager.enable()
            23 -> RestrictiveDataManager.enable()
            24 -> ModelManager.enable()
            25 -> EventDeactivationManager.enable()
            else -> Unit
        }
    }
}

/**
 * Registers [callback] for [feature] ([FeatureManager.checkFeature] with its arguments the other
 * way round). A feature that the served SDK version does not know (null) is not checked.
 */
fun FeatureManager.a(callback: FeatureManager.Callback, feature: FeatureManager.Feature?) {
    if (feature != null) FeatureManager.checkFeature(feature, callback)
}

// Features of a newer Facebook SDK than the served one (facebook-core 17.0.0): none there.
val FeatureManager.Feature.Companion.BannedParamFiltering: FeatureManager.Feature? get() = null
val FeatureManager.Feature.Companion.StdParamEnforcement: FeatureManager.Feature? get() = null
val FeatureManager.Feature.Companion.GPSARATriggers: FeatureManager.Feature? get() = null
val FeatureManager.Feature.Companion.GPSPACAProcessing: FeatureManager.Feature? get() = null
val FeatureManager.Feature.Companion.GPSTopicsObservation: FeatureManager.Feature? get() = null
val FeatureManager.Feature.Companion.IapLoggingLib5To7: FeatureManager.Feature? get() = null

/** Whether [feature] is on ([FeatureManager.isEnabled]); a feature the served SDK lacks is off. */
fun FeatureManager.b(feature: FeatureManager.Feature?): Boolean =
    feature != null && FeatureManager.isEnabled(feature)

/**
 * The event's operational parameters, which newer Facebook SDKs keep apart from its other
 * parameters. The served SDK keeps all of them in the event's JSON object: there are none apart.
 */
val com.facebook.appevents.AppEvent.operationalJsonObject: org.json.JSONObject? get() = null
