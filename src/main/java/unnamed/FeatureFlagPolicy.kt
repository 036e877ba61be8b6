/*
 * Condition filter with priority 9 whose accept returns true only for the NOTIFICATION release
 * feature and false for a feature cast to DebugFeature, while reject returns true for every
 * feature.
 */
package unnamed

import com.eltator.featureflags.DebugFeature
import com.eltator.featureflags.ReleaseFeature

class FeatureFlagPolicy : ConditionFilter {
    override fun getPriority(): Int = 9

    override fun accept(feature: LoadingKey): Boolean {
        return when (feature) {
            is ReleaseFeature -> {
                when (feature) {
                    ReleaseFeature.NOTIFICATION -> true
                    else -> {
                        throw NoWhenBranchMatchedException()
                        false
                    }
                }
            }

            else -> {
                feature as DebugFeature
                false
            }
        }
    }

    override fun reject(feature: LoadingKey): Boolean = true
}
