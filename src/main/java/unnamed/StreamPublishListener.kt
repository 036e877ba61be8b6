/*
 * Waits for a room-enter event to resume a suspended coroutine, ignoring the other stream
 * callbacks. On entry it logs, unregisters itself, cancels the job in jobRef and, for an anchor
 * with a positive elapsed, starts publishing. It then resumes the continuation.
 */
package unnamed

import android.util.Log
import com.eltator.stream.api.bean.NetworkQuality
import com.eltator.stream.core.StreamCore
import com.tencent.trtc.TRTCCloudDef
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class StreamPublishListener(
    val jobRef: Ref.ObjectRef<Job?>,
    val trtcParams: TRTCCloudDef.TRTCParams,
    val continuation: Continuation<Int>
) : StreamStatusListener {
    override fun onStatisticsUpdate(userId: String?, statistics: Int, position: Int, count: Int) = Unit
    override fun onError(code: Int) = Unit
    override fun onWarning(code: Int, error: String?) = Unit
    override fun onUserAudioAvailable(userId: String, available: Boolean) = Unit
    override fun onNetworkQuality(quality: NetworkQuality?) = Unit
    override fun onEnterRoom(elapsed: Long) {
        val message = "onEnterRoom $elapsed"
        val logger = StreamLog.logger
        if (logger == null) {
            Log.i("StreamPublishControl", message)
        } else {
            logger.i("StreamPublishControl", message)
        }
        // Unregistering first means a repeated enter event cannot resume the continuation twice.
        RoomEventListeners.removeListener(this)
        jobRef.element?.cancel(null)
        if (elapsed > 0 && trtcParams.role == TRTCCloudDef.TRTCRoleAnchor) {
            StreamCore.mTRTCCloud.startPublishing(trtcParams.streamId, 0)
        }
        // Elapsed 120 resumes with 0; elapsed 0 or -1 resumes with 5.
        continuation.resumeWith(Result.success(if (elapsed <= 0) 5 else 0))
    }
}
