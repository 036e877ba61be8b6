package unnamed

import androidx.camera.core.CameraX
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.FutureCallback

/** Settles the future of a CameraX initialisation ([MultiCallback] kind 0) once its chain is done. */
class InitCallback(
    @JvmField val cameraX: CameraX,
    @JvmField val completer: CallbackToFutureAdapter.Completer<Any?>,
) : FutureCallback<Any?> {
    override fun onSuccess(result: Any?) {
        completer.set(null)
    }

    override fun onFailure(t: Throwable) {
        CameraLog.warn("CameraX", "CameraX initialize() failed", t)
        completer.setException(t)
    }
}
