/*
 * Single ETrackModule instance, built on the object's first access.
 */
package unnamed

import com.eltator.etrack.api.interfaces.ETrackModule

object ETrackModuleHolder : ETrackModule()
