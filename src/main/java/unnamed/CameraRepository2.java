/*
 * Holds the cameras from a CameraSupplier in a map from camera id to camera. All access goes
 * through one lock: initialize fills the map, and getAvailableCameras returns a snapshot of it.
 */
package unnamed;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CameraRepository2 {
    public FutureResult<Void> pendingInit;
    public CallbackToFutureAdapter.Completer<Void> pendingCompleter;
    public final Object lock = new Object();
    public final LinkedHashMap mCameras = new LinkedHashMap<>();
    public final HashSet mUnavailableCameras = new HashSet<>();

    public final LinkedHashSet<CameraInternal> getAvailableCameras() {
        synchronized (lock) {
            // Returns a copy, so later changes to the map do not affect the caller, and the
            // cameras keep their insertion order.
            return new LinkedHashSet<CameraInternal>(mCameras.values());
        }
    }

    public final void initialize(CameraSupplier cameraFactory) throws InitializationException {
        synchronized (lock) {
            try {
                // The cast requires getCameraIds to return a LinkedHashSet; any other set type
                // throws ClassCastException.
                final Iterator<String> iterator = ((LinkedHashSet<String>) cameraFactory.getCameraIds()).iterator();
                while (iterator.hasNext()) {
                    final String next = iterator.next();
                    CameraLogger.debug("CameraRepository", "Added camera: " + next, (Throwable) null);
                    mCameras.put(next, cameraFactory.getCamera(next));
                }
            } catch (CameraUnavailableException ex) {
                throw new InitializationException(ex);
            }
        }
    }
}
