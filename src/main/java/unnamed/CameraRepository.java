/*
 * Declares the camera lookups: a camera by id, the set of known ids and the camera manager. The
 * nested factory builds a repository from a context, thread config and selector, and may throw
 * InitializationException.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.LinkedHashSet;

public interface CameraRepository {

    interface CameraImplFactory {
        CameraRepository create(Context context, CameraThreadConfig2 cameraThreadConfig, CameraSelector cameraSelector) throws InitializationException;
    }

    Camera2CameraImpl getCamera(String cameraId) throws CameraUnavailableException;

    LinkedHashSet getCameraIds();

    CameraManagerCompat getCameraFactory();
}
