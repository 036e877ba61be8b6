package unnamed

import com.eltator.etrack.api.interfaces.ETrackModule

/**
 * The ETrackModule the order screens report their taps through.
 */
object OrderTracker : ETrackModule()
