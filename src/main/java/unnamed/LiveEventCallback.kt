/*
 * Callbacks for live stream events: status and cast changes, loaded details, retry and dismissal.
 */
package unnamed

import com.eltator.admin.live.api.http.model.AppLiveDetailVO

interface LiveEventCallback {

    fun onLiveStatusChanged(liveId: String, canCast: Boolean)
    fun onLiveDetail(live: AppLiveDetailVO)
    fun onRetry()
    fun onDismiss2()

}
