/*
 * Holds one shared AnalyticsModule, created when the companion loads and exposed as a static
 * field.
 */
package unnamed

import com.eltator.etrack.api.interfaces.ETrackModule

class AnalyticsModule : ETrackModule() {
    companion object {
        @JvmField
        val instance: AnalyticsModule = AnalyticsModule()
    }
}
