package unnamed

import com.eltator.etrack.api.interfaces.ETrackModule

/** The data centre's event tracking (page, expose and custom events of the analysis cards). */
object DatacenterTracker : ETrackModule()

/** The same tracker under the name the overview cards use. */
typealias DatacenterTrack = DatacenterTracker
