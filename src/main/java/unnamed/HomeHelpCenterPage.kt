package unnamed

import com.eltator.etrack.api.interfaces.ETrackModule

/** The event tracking of the home page's help-centre card. */
object HomeHelpCenterPage : ETrackModule()
