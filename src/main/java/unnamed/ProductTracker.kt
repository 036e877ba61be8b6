package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * The product screens' analytics events (page shows, element views and clicks), each named by its
 * event id with the page and element codes. The tracking back end is not part of the build, so
 * events go to the app log.
 */
object ProductTracker {

    fun LifecycleOwner.trackPage(
        eventId: String,
        pageId: String? = null,
        pageCode: String? = null,
        elementCode: String? = null,
        params: Map<String, Any?>? = null
    ) {
        record("page", eventId, pageId, pageCode, elementCode, params)
    }

    fun View.trackView(
        eventId: String,
        pageCode: String? = null,
        elementCode: String? = null,
        params: Map<String, Any?>? = null
    ) {
        record("view", eventId, null, pageCode, elementCode, params)
    }

    @JvmStatic
    fun trackClick(
        view: View?,
        eventId: String,
        pageCode: String?,
        blockCode: String?,
        elementCode: String?,
        params: Map<String, Any?>?
    ) {
        record("click", eventId, blockCode, pageCode, elementCode, params)
    }

    private fun record(
        kind: String,
        eventId: String,
        pageId: String?,
        pageCode: String?,
        elementCode: String?,
        params: Map<String, Any?>?
    ) {
        Logger2.log("track $kind event=$eventId page=$pageId/$pageCode element=$elementCode params=$params")
    }
}
