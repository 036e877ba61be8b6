package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.eltator.admin.live.api.ui.template.LiveTemplateMode

class LiveTemplateViewModel : ViewModel() {

    val tag = "LiveTemplateViewModel"
    val mode = MutableLiveData(LiveTemplateMode.PREVIEW_MODE)
    val reconnecting = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
    val startResult = MutableLiveData<Boolean>()

    /** The last start request, which the countdown retry repeats. */
    private var lastStart: Pair<String, Boolean>? = null

    fun startLive(liveId: String, reconnect: Boolean) {
        lastStart = liveId to reconnect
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
        val sellerId = ServiceLocator.findService(LoginProvider::class.java)?.getUserId() ?: ""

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

    /** Countdown seconds left before the next start attempt; 0 when it has run out. */
    val countDown = MutableLiveData<Int>()
    private var countDownJob: Job? = null

    /**
     * Records a failed start that has no server message: the reconnect flag is cleared, and no
     * error message is posted.
     */
    fun onStartLiveFailed() {
        Logger.tag(tag)
        Logger.log("startLiveFailed")
        reconnecting.value = false
    }

    /**
     * The retry after a failed start: counts down from 3 to 0, one step a second, then repeats the
     * last start request. A new call restarts the count; stopLive cancels it.
     */
    fun startCountDown() {
        countDownJob?.cancel()
        countDownJob = viewModelScope.launch {
            for (left in 3 downTo 0) {
                countDown.value = left
                if (left > 0) delay(1000)
            }
            lastStart?.let { (liveId, reconnect) -> startLive(liveId, reconnect) }
        }
    }

    /** Stops the stream on the same service that startLive uses. */
    fun stopLive() {
        Logger.tag(tag)
        Logger.log("stopLive")
        countDownJob?.cancel()
        val service = (ServiceLocator.liveStreamService() as LiveStreamService?).let {
            if (it?.hasInited() == true) it else LiveStreamService.NullServiceHolder.instance
        }
        service.stopLive(null)
    }

    companion object {
        /** Shows the start error as a toast, then runs onRetry. */
        @JvmStatic
        fun showErrorToast(error: Throwable, onRetry: () -> Unit) {
            ToastUtils.showToast(error.message)
            onRetry()
        }
    }
}
