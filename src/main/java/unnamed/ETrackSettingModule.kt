package unnamed

import com.eltator.etrack.api.interfaces.ETrackModule

/**
 * The ETrackModule the app settings screens report their taps through.
 */
object ETrackSettingModule : ETrackModule()
