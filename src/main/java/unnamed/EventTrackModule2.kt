/*
 * Declares a singleton ETrackModule that adds no members of its own.
 */
package unnamed

import com.eltator.etrack.api.interfaces.ETrackModule

object EventTrackModule2 : ETrackModule() {

}
