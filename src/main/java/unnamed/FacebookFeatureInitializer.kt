package unnamed

import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager

class FacebookFeatureInitializer : FetchedAppSettingsManager.a {
    /**
     * Registers each listed SDK feature with FeatureManager, and each feature gets its own
     * StringUtils2 argument.
     */
    override fun a() {
        // The numbers are not in feature order: 23 to 25 sit between 10 and 11. When moving lines,
        // keep each number paired with its feature.
        FeatureManager.a(StringUtils2(10), FeatureManager.Feature.AAM)
        FeatureManager.a(StringUtils2(23), FeatureManager.Feature.RestrictiveDataFiltering)
        FeatureManager.a(StringUtils2(24), FeatureManager.Feature.PrivacyProtection)
        FeatureManager.a(StringUtils2(25), FeatureManager.Feature.EventDeactivation)
        FeatureManager.a(StringUtils2(11), FeatureManager.Feature.BannedParamFiltering)
        FeatureManager.a(StringUtils2(12), FeatureManager.Feature.IapLogging)
        FeatureManager.a(StringUtils2(13), FeatureManager.Feature.StdParamEnforcement)
        FeatureManager.a(StringUtils2(14), FeatureManager.Feature.ProtectedMode)
        FeatureManager.a(StringUtils2(15), FeatureManager.Feature.MACARuleMatching)
        FeatureManager.a(StringUtils2(16), FeatureManager.Feature.BlocklistEvents)
        FeatureManager.a(StringUtils2(17), FeatureManager.Feature.FilterRedactedEvents)
        FeatureManager.a(StringUtils2(18), FeatureManager.Feature.FilterSensitiveParams)
        FeatureManager.a(StringUtils2(19), FeatureManager.Feature.CloudBridge)
        FeatureManager.a(StringUtils2(20), FeatureManager.Feature.GPSARATriggers)
        FeatureManager.a(StringUtils2(21), FeatureManager.Feature.GPSPACAProcessing)
        FeatureManager.a(StringUtils2(22), FeatureManager.Feature.GPSTopicsObservation)
    }
}
