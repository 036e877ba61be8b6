/*
 * When fetching the SDK's app settings succeeds, registers a FacebookFeatureCallback through
 * FeatureManager.a for each of sixteen SDK features, from AAM to GPSTopicsObservation. Each
 * registration pairs one FeatureManager.Feature with a callback built from a distinct integer. The
 * fetched settings object itself is not read.
 */
package unnamed

import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager

class FacebookFeatureInitializer : FetchedAppSettingsManager.FetchedAppSettingsCallback {
    /**
     * Registers each listed SDK feature with FeatureManager, and each feature gets its own
     * FacebookFeatureCallback argument.
     */
    override fun onSuccess(fetchedAppSettings: FetchedAppSettings?) {
        // Registration order does not follow the callback integers: AAM takes 10, the next three
        // take 23 to 25, and the remaining twelve take 11 to 22 in sequence.
        FeatureManager.a(FacebookFeatureCallback(10), FeatureManager.Feature.AAM)
        FeatureManager.a(FacebookFeatureCallback(23), FeatureManager.Feature.RestrictiveDataFiltering)
        FeatureManager.a(FacebookFeatureCallback(24), FeatureManager.Feature.PrivacyProtection)
        FeatureManager.a(FacebookFeatureCallback(25), FeatureManager.Feature.EventDeactivation)
        FeatureManager.a(FacebookFeatureCallback(11), FeatureManager.Feature.BannedParamFiltering)
        FeatureManager.a(FacebookFeatureCallback(12), FeatureManager.Feature.IapLogging)
        FeatureManager.a(FacebookFeatureCallback(13), FeatureManager.Feature.StdParamEnforcement)
        FeatureManager.a(FacebookFeatureCallback(14), FeatureManager.Feature.ProtectedMode)
        FeatureManager.a(FacebookFeatureCallback(15), FeatureManager.Feature.MACARuleMatching)
        FeatureManager.a(FacebookFeatureCallback(16), FeatureManager.Feature.BlocklistEvents)
        FeatureManager.a(FacebookFeatureCallback(17), FeatureManager.Feature.FilterRedactedEvents)
        FeatureManager.a(FacebookFeatureCallback(18), FeatureManager.Feature.FilterSensitiveParams)
        FeatureManager.a(FacebookFeatureCallback(19), FeatureManager.Feature.CloudBridge)
        FeatureManager.a(FacebookFeatureCallback(20), FeatureManager.Feature.GPSARATriggers)
        FeatureManager.a(FacebookFeatureCallback(21), FeatureManager.Feature.GPSPACAProcessing)
        FeatureManager.a(FacebookFeatureCallback(22), FeatureManager.Feature.GPSTopicsObservation)
    }

    /**
     * A failed settings fetch registers none of the features, and nothing here retries.
     */
    override fun onError() {}
}
