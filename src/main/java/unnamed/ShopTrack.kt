package unnamed

import com.eltator.etrack.api.interfaces.ETrackModule

/**
 * The ETrackModule instance through which its screens report their tracking events.
 */
object ShopTrack : ETrackModule()
