/*
 * Supplies a CameraSession and a CameraX CameraControl to callers.
 */
package unnamed;

import androidx.camera.core.CameraControl;

public interface CameraProvider {
    CameraSession getSession();

    CameraControl getCameraControl();
}
