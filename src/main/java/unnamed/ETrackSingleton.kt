/*
 * A single shared ETrackModule instance adding no members.
 */
package unnamed

import com.eltator.etrack.api.interfaces.ETrackModule

object ETrackSingleton : ETrackModule() {

}
