/*
 * Analytics module singleton extending ETrackModule, with no members of its own.
 */
package unnamed

import com.eltator.etrack.api.interfaces.ETrackModule

object ETrackAnalyticsModule : ETrackModule()
