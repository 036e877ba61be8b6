package unnamed

import com.eltator.etrack.api.interfaces.ETrackModule

/** The shop settings screens' analytics events (the settings rows' clicks). */
object ShopSettingTracker : ETrackModule()
