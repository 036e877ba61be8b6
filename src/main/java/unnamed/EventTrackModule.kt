/*
 * A tracking module whose one static call sends a fixed event with empty attributes through the
 * loaded reporter.
 */
package unnamed

import com.eltator.etrack.api.interfaces.ETrackModule
import com.eltator.etrack.api.interfaces.EventReporter

object EventTrackModule : ETrackModule() {
    /**
     * 上报默认事件
     */
    @JvmStatic
    fun reportDefaultEvent() {
        val attr: Map<String, String> = emptyMap()
        val reporter = EventReporter.loadReporter()
        // Nothing is sent when no reporter loads.
        reporter?.reportEvent("5746", "101", "002", "-999", "999", attr)
    }
}
