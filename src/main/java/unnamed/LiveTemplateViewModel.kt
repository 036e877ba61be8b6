package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eltator.admin.live.api.ui.template.LiveTemplateMode

class LiveTemplateViewModel : ViewModel() {

    val tag = "LiveTemplateViewModel"
    val mode = MutableLiveData(LiveTemplateMode.PREVIEW_MODE)
    val reconnecting = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
    val startResult = MutableLiveData<Boolean>()

    fun startLive(liveId: String, reconnect: Boolean) {
        // A null mode also counts as not reconnecting.
        if (mode.value?.isReconnectMode() != true) {
            mode.value = LiveTemplateMode.LIVE_MODE
            reconnecting.value = true
        }
        // Falls back to LiveStreamService.instance when the locator gives null or an uninitialised
        // service.
        val service = (ServiceLocator.liveStreamService() as LiveStreamService?).let {
            if (it?.hasInited() == true) it else LiveStreamService.NullServiceHolder.instance
        }
        // Without a login provider, sellerId is empty.
        val sellerId = ServiceLocator.findService(LoginProvider::class.java)?.userId ?: ""

        service.startLive(liveId, sellerId, reconnect, object : StartLiveCallback {
            // MutableLiveData.value must be set on the main thread, so this callback has to arrive
            // there.
            override fun onResult(message: String, detail: String?, success: Boolean) {
                Logger.tag(tag)
                Logger.log("startLive result $success $message $detail")
                reconnecting.value = false
                startResult.value = success
                if (!success) {
                    onStartLiveFailed(message)
                } else {
                    // Remember the live id, keeping at most 50 entries
                    if (!LivingEventStore.eventIds.contains(liveId)) {
                        // Removing first() before adding means this path never grows the set past
                        // 50.
                        if (LivingEventStore.eventIds.size >= 50) {
                            LivingEventStore.eventIds.remove(LivingEventStore.eventIds.first())
                        }
                        LivingEventStore.eventIds.add(liveId)
                        val cache = LivingEventStore.cache
                        val ids = LivingEventStore.eventIds
                        // The whole set is rewritten after each new id; apply() saves
                        // asynchronously.
                        cache.sharedPreferences.edit().putStringSet("LIVING_EVENT_IDS", ids).apply()
                    }
                    mode.value = LiveTemplateMode.LIVE_MODE
                }
            }
        })
    }

    fun onStartLiveFailed(message: String) {
        Logger.tag(tag)
        Logger.log("startLiveFailed $message")
        errorMessage.value = message
    }
}
