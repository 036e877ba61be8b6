package unnamed

import com.eltator.etrack.api.interfaces.ETrackModule

/**
 * The shared ETrackModule instance the live screens report through.
 */
object ETrackEvents : ETrackModule()
