package unnamed

import com.eltator.etrack.api.interfaces.EventReporter

/** Event tracking of the admin pages: one event [event] on [item] with its [params]. */
object TrackAdmin {
    fun trackEvent(event: String, item: String, params: Map<String, Any?> = emptyMap()) {
        EventReporter.loadReporter()?.reportEvent(
            item,
            event,
            EventReporter.Code.MODULE_CODE_DEFAULT,
            EventReporter.Code.COMPONENT_CODE_DEFAULT,
            "113",
            params.mapValues { it.value?.toString().orEmpty() }
        )
    }
}
