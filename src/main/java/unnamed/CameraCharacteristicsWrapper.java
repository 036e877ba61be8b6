package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** One camera's characteristics, as CameraManagerCompat caches them per camera id. */
public final class CameraCharacteristicsWrapper {
    public final CameraCharacteristics characteristics;

    public CameraCharacteristicsWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** The value of key for this camera, or null when the camera does not report it. */
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
