/*
 * Reports one stream publish attempt back to a suspended caller. On onStartPublishing it logs the
 * result, cancels the job held in the ref, and unregisters itself from RoomEventListeners. It then
 * resumes the continuation with PublishResult "0" for code 0 or "4" for any other code. The
 * remaining stream callbacks do nothing.
 */
package unnamed

import android.util.Log
import com.eltator.stream.api.bean.NetworkQuality
import com.eltator.stream.core.StreamPublishControl
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class StreamPublishCallback(val job: Ref.ObjectRef<Job?>, val continuation: Continuation<PublishResult>, val controller: LiveStreamController) : StreamStatusListener {
    override fun onStartPublishing(code: Int, msg: String?) {
        val message = "onStartPublishing $code $msg"
        val logDelegate = StreamLogger.delegate
        if (logDelegate == null) {
            Log.i("StreamPublishControl", message)
        } else {
            logDelegate.info("StreamPublishControl", message)
        }
        job.element?.cancel(null)
        // Unregistering here keeps later start events from resuming the same continuation again.
        RoomEventListeners.unregister(this)
        if (code == 0) {
            continuation.resumeWith(
                Result.success(PublishResult("0", null, null, null))
            )
            // Only a successful start reports the encode settings; missing encode info sends zero
            // for each size and rate.
            StreamPermissionApi.instance?.startLive(StreamPublishControl.encodeInfo?.width ?: 0, StreamPublishControl.encodeInfo?.height ?: 0, StreamPublishControl.encodeInfo?.maxRate ?: 0, StreamPublishControl.encodeInfo?.minRate ?: 0, StreamPublishControl.encodeInfo?.frameRate ?: 0)
        } else {
            continuation.resumeWith(
                Result.success(PublishResult("4", null, null, null))
            )
        }
    }

    override fun onStreamStats(streamId: String?, videoBitrate: Int, audioBitrate: Int, frameRate: Int) {

    }

    override fun onNetworkQuality(quality: NetworkQuality?) {
    }

    override fun onTimestamp(timestamp: Long) {
    }

    override fun onErrorCode(code: Int) {
    }

    override fun onStreamState(streamId: String, active: Boolean) {

    }
}
