/*
 * Holds one shared Gson instance and a settable listener config, which is null until it is
 * assigned.
 */
package unnamed

import com.google.gson.Gson
import com.eltator.common.AppInitializer.LegacyWebListener

object GsonHolder2 {
    val gson: Gson = Gson()
    var commonConfig: LegacyWebListener? = null
}
