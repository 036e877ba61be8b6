package unnamed

import androidx.lifecycle.LifecycleOwner

/** Page-view tracking (ETrackSdkModule.reportPage) under the names the order list uses. */
object ETrackEvent {
    /** Reports page [pageCode] (module [moduleCode]) each time [owner] is shown, with [extras]. */
    @JvmStatic
    fun reportPage(owner: LifecycleOwner, pageCode: String, moduleCode: String, extras: Map<String, String>) =
        with(ETrackSdkModule) { owner.reportPage(pageCode, null, moduleCode, moreInfo = extras) }

    /** Reports event [eventId] with its exposure [exposeId] on page [pageName], module [module]. */
    @JvmStatic
    fun reportPage(owner: LifecycleOwner, eventId: String, exposeId: String?, pageName: String, module: String) =
        with(ETrackSdkModule) { owner.reportPage(eventId, exposeId, pageName, module) }
}
