package unnamed

import android.view.View
import com.eltator.etrack.api.interfaces.EventReporter

/*
 * The tracking calls of the sign-in and shop-choice screens. Each sends one event to the
 * registered EventReporter (nothing when none is registered), with the event code of its kind:
 * "101" exposure, "102" click.
 */

private fun report(eventId: String, pageName: String, module: String?, component: String?, code: String,
                   moreInfo: Map<String, String> = emptyMap()) {
    EventReporter.loadReporter()?.reportEvent(
        eventId, pageName,
        module ?: EventReporter.Code.MODULE_CODE_DEFAULT,
        component ?: EventReporter.Code.COMPONENT_CODE_DEFAULT,
        code, moreInfo
    )
}

object ETrackProvider {
    /** A page or block was shown. */
    fun reportExposeEvent(moduleId: String, title: String, module: String? = null, component: String? = null) =
        report(moduleId, title, module, component, "101")

    /** A control was tapped; flags are the caller's default-argument bits and carry no data. */
    fun reportClickEvent(eventId: String, pageName: String, module: String? = null, elementId: String? = null, flags: Int = 0) =
        report(eventId, pageName, module, elementId, "102")

    /** A tap on this view. */
    fun View.monitorClickEvent(eventId: String, pageName: String, actionSource: String? = null) =
        report(eventId, pageName, null, actionSource, "102")
}

object ETrackHelper {
    fun reportExposeEvent(eventId: String, pageName: String, component: String? = null) =
        report(eventId, pageName, null, component, "101")

    /** An event with a name (blank for none), its module and component, code and extra fields. */
    fun reportEvent(name: String, eventId: String, pageName: String, module: String, component: String,
                    code: String, moreInfo: Map<String, String>) {
        val reporter = EventReporter.loadReporter() ?: return
        if (name.isBlank()) reporter.reportEvent(eventId, pageName, module, component, code, moreInfo)
        else reporter.reportEventWithName(eventId, pageName, module, component, code, name, moreInfo)
    }
}

object LoginTracker {
    fun track(eventId: String, pageName: String, module: String? = null, elementId: String? = null) =
        report(eventId, pageName, module, elementId, "102")
}
